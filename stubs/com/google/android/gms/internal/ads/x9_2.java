// Stand-in for the install-referrer request: the package name and the reader that asked.
package com.google.android.gms.internal.ads;

public final class x9_2 {
    public final Object b;
    public final Object c;

    public x9_2(Object packageName, Object reader) {
        this.b = packageName;
        this.c = reader;
    }
}
