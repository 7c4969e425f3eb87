// Stand-in for Play services' parcel writers.
package gmsutil;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.k6;

public final class Parcels {
    public static void writeBinder(Parcel parcel, IBinder binder) {
        k6.c(parcel, binder);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        k6.b(parcel, value);
    }
}
