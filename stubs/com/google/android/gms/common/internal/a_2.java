// Stand-in for the Play services client base: q() gives the service it is bound to.
package com.google.android.gms.common.internal;

public class a_2 {
    private final Object service;

    public a_2(Object service) {
        this.service = service;
    }

    /**
     * Returns the stored service with no connection check; the library's client throws when it is
     * not connected.
     */
    public Object q() {
        return service;
    }
}
