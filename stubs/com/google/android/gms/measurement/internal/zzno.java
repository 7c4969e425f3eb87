// Stand-in for Play services' measurement upload-batches parcel: the batch list.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class zzno implements Parcelable {
    public final List a;

    public zzno(List batches) {
        this.a = batches;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(a);
    }

    public static final Creator<zzno> CREATOR = new Creator<zzno>() {
        @Override
        public zzno createFromParcel(Parcel source) {
            ArrayList list = new ArrayList();
            source.readList(list, zzno.class.getClassLoader());
            return new zzno(list);
        }

        @Override
        public zzno[] newArray(int size) {
            return new zzno[size];
        }
    };
}
