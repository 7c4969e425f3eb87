// Stand-in for Play services' DMA consent settings: ad-user-data consent, its source and the stored form "source;value".
package com.google.android.gms.internal.measurement;

import java.util.EnumMap;

public final class b8_2 {
    public final int a;
    public final String b;
    public final c8_2 adUserData;

    /**
     * isDmaRegion and cpsDisplay are ignored here, and only ad-user-data consent is read, while
     * the Play services settings class keeps all of them.
     */
    public b8_2(EnumMap<e8_2, c8_2> values, int source, Boolean isDmaRegion, String cpsDisplay) {
        this.a = source;
        c8_2 value = values.get(e8_2.AD_USER_DATA);
        this.adUserData = value == null ? c8_2.UNINITIALIZED : value;
        this.b = source + ";" + adUserData.code;
    }

    public b8_2(Boolean adUserData, int source, Boolean isDmaRegion, String cpsDisplay) {
        this(map(adUserData == null ? c8_2.UNINITIALIZED : adUserData ? c8_2.GRANTED : c8_2.DENIED), source, isDmaRegion, cpsDisplay);
    }

    private static EnumMap<e8_2, c8_2> map(c8_2 value) {
        EnumMap<e8_2, c8_2> values = new EnumMap<>(e8_2.class);
        values.put(e8_2.AD_USER_DATA, value);
        return values;
    }

    /** Reads the stored form; nothing stored reads as source 100. */
    public static b8_2 b(String stored) {
        if (stored == null || !stored.contains(";")) {
            return new b8_2((Boolean) null, 100, null, null);
        }
        String[] parts = stored.split(";", 2);
        return new b8_2(map(c8_2.of(parts[1].isEmpty() ? '-' : parts[1].charAt(0))), Integer.parseInt(parts[0]), null, null);
    }

    @Override
    public String toString() {
        return b;
    }
}
