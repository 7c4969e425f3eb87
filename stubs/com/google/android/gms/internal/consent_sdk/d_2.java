// Stand-in for the transport library's uploader (com.google.android.gms.internal.consent_sdk.d_2): its event stores.
package com.google.android.gms.internal.consent_sdk;

public class d_2 {
    public Object c;
    public Object i;
}

