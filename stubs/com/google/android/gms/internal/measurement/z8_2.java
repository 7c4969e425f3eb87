// Stand-in for Play services' measurement screen info: name, class and id.
package com.google.android.gms.internal.measurement;

public final class z8_2 {
    public final String a;
    public final String b;
    public final long c;

    public z8_2(String name, String className, long id) {
        this.a = name;
        this.b = className;
        this.c = id;
    }
}
