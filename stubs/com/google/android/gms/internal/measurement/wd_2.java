// Stand-in for Play services' flag settings: whether set (x) and the storage types allowed (C).
package com.google.android.gms.internal.measurement;

import java.util.List;

public class wd_2 {
    public boolean set;
    public List<n1_2> storageTypes = new java.util.ArrayList<>();

    public boolean x() {
        return set;
    }

    public List<n1_2> C() {
        return storageTypes;
    }
}
