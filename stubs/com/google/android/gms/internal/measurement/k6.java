// Stand-in for Play services' parcel helper: writes a binder.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.Parcel;

public final class k6 {
    public static void c(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }
}
