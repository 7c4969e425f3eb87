// Stand-in for Play services' measurement upload batch parcel.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class zznk implements Parcelable {
    public final long a;
    public byte[] b;
    public final String c;
    public final Bundle d;
    public final int e;
    public final long f;
    public String g;

    public zznk(long rowId, byte[] payload, String url, Bundle headers, int type, long creationMillis, String debug) {
        this.a = rowId;
        this.b = payload;
        this.c = url;
        this.d = headers;
        this.e = type;
        this.f = creationMillis;
        this.g = debug;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(a);
        dest.writeByteArray(b);
        dest.writeString(c);
        dest.writeBundle(d);
        dest.writeInt(e);
        dest.writeLong(f);
        dest.writeString(g);
    }

    public static final Creator<zznk> CREATOR = new Creator<zznk>() {
        @Override
        public zznk createFromParcel(Parcel source) {
            return new zznk(source.readLong(), source.createByteArray(), source.readString(), source.readBundle(zznk.class.getClassLoader()),
                    source.readInt(), source.readLong(), source.readString());
        }

        @Override
        public zznk[] newArray(int size) {
            return new zznk[size];
        }
    };
}
