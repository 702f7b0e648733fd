/*
 * Pairs an IBinder with its interface descriptor string; ServiceProxy extends it, and the test
 * binder enforces that descriptor on every call.
 */
package binder;

import android.os.IBinder;

/** A remote binder and the interface descriptor it answers to. */
public class BinderProxy {
    public final String descriptor;
    public final IBinder remote;

    public BinderProxy(String descriptor, IBinder remote) {
        this.descriptor = descriptor;
        this.remote = remote;
    }
}
