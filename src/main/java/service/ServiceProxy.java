/*
 * A BinderProxy under a service-specific type, adding nothing.
 */
package service;

import android.os.IBinder;

import binder.BinderProxy;

public class ServiceProxy extends BinderProxy {
    public ServiceProxy(String descriptor, IBinder remote) {
        super(descriptor, remote);
    }
}
