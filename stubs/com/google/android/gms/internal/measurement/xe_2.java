// Stand-in for a Google Play services holder (xe_2): a start flag (a) and the app-set id (b).
package com.google.android.gms.internal.measurement;

public final class xe_2 {
    public volatile Object a;
    public volatile Object b;
}
