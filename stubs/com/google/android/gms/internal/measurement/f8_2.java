// Stand-in for Play services' measurement consent: a value per consent type and the source that set it.
package com.google.android.gms.internal.measurement;

import java.util.EnumMap;
import java.util.Map;

public final class f8_2 {
    public final EnumMap<e8_2, c8_2> a = new EnumMap<>(e8_2.class);
    public final int b;

    public f8_2(Map<e8_2, c8_2> values, int source) {
        a.putAll(values);
        this.b = source;
    }

    public f8_2(int source) {
        this.b = source;
    }

    /** A source takes precedence over another when its number is not greater. */
    public static boolean l(int source, int storedSource) {
        return source <= storedSource;
    }

    /** Only an explicit denial withholds consent. */
    public boolean i(e8_2 type) {
        return a.get(type) != c8_2.DENIED;
    }

    public String serialize() {
        StringBuilder sb = new StringBuilder();
        for (e8_2 type : e8_2.values()) {
            c8_2 value = a.get(type);
            sb.append(value == null ? c8_2.UNINITIALIZED.code : value.code);
        }
        return sb.toString();
    }

    public static f8_2 parse(String text, int source) {
        f8_2 consent = new f8_2(source);
        for (int i = 0; text != null && i < text.length() && i < e8_2.values().length; i++) {
            consent.a.put(e8_2.values()[i], c8_2.of(text.charAt(i)));
        }
        return consent;
    }
}
