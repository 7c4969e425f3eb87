// Stands in for a Google Mobile Ads internal filter base (obfuscated): keeps its type filter.
package com.google.android.gms.internal.ads;

public class ji_2 {
    public final int typeFilter;

    public ji_2(int typeFilter) {
        this.typeFilter = typeFilter;
    }
}
