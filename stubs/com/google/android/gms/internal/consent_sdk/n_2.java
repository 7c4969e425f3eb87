// Stand-in for a Play services/SDK state holder: b is the owner's store, h_2 its shared reference.
package com.google.android.gms.internal.consent_sdk;

public class n_2 {
    public Object b;
    public Object h_2;
}
