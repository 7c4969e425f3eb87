// Stand-in for Play services' binder proxy base: obtains a parcel and sends a transaction.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;

public class i6 {
    public final java.util.List<Integer> sent = new java.util.ArrayList<>();

    public Parcel m1() {
        return Parcel.obtain();
    }

    public void y1(int code, Parcel data) {
        sent.add(code);
        data.recycle();
    }
}
