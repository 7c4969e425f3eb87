// Stand-in for Play services' snapshot cache update: the source's entry becomes the new bytes.
package com.google.android.gms.internal.measurement;

import java.util.function.BiFunction;

public class le_2 implements BiFunction<Object, Object, Object> {
    private final byte[] bytes;

    public le_2(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object apply(Object source, Object old) {
        return bytes;
    }
}
