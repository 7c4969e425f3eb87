// Stand-in for a Google Mobile Ads internal (je1): a preferences store's name (b).
package com.google.android.gms.internal.ads;

public final class je1 {
    public final String b;

    public je1(String name) {
        this.b = name;
    }
}
