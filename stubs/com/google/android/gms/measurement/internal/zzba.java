// Stand-in for Play services' measurement event parcel: name, parameters, origin and time.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class zzba implements Parcelable {
    public final String a;
    public final Bundle b;
    public final String c;
    public final long d;

    public zzba(String name, Bundle params, String origin, long time) {
        this.a = name;
        this.b = params;
        this.c = origin;
        this.d = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeBundle(b);
        dest.writeString(c);
        dest.writeLong(d);
    }

    public static final Creator<zzba> CREATOR = new Creator<zzba>() {
        @Override
        public zzba createFromParcel(Parcel source) {
            return new zzba(source.readString(), source.readBundle(zzba.class.getClassLoader()), source.readString(), source.readLong());
        }

        @Override
        public zzba[] newArray(int size) {
            return new zzba[size];
        }
    };
}
