// Stand-in for Play services' measurement consent values.
package com.google.android.gms.internal.measurement;

public enum c8_2 {
    UNINITIALIZED('-'), DEFAULT('0'), DENIED('2'), GRANTED('1');

    public final char code;

    c8_2(char code) {
        this.code = code;
    }

    public static c8_2 of(char code) {
        for (c8_2 value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return UNINITIALIZED;
    }
}
