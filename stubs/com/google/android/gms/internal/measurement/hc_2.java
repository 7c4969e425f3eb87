// Stand-in for Play services' measurement client: the service proxy it is bound to.
package com.google.android.gms.internal.measurement;

public class hc_2 {
    public final gc_2 service = new gc_2();

    public Object getService() {
        return service;
    }
}
