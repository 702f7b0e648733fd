/*
 * Builds the a_2 base from a ServiceProxy, which carries the descriptor and binder.
 */
package service;

import com.google.android.gms.common.internal.a_2;

/** A client bound to the service behind the given proxy. */
public class ServiceClient extends a_2 {
    public ServiceClient(ServiceProxy service) {
        super(service);
    }
}
