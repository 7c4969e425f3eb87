// Stand-in for Play services' measurement client: the service proxy it is bound to.
package com.google.android.gms.internal.measurement;

public class hc_2 {
    public final gc_2 service;

    public hc_2(gc_2 service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
