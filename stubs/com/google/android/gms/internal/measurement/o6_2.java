// Stand-in for Play services' flag observer registry.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.CopyOnWriteArrayList;

public class o6_2 {
    public static volatile o6_2 c;
    public final Object b = new CopyOnWriteArrayList<Object>();

    public o6_2(int kind) {
    }
}
