// Stand-in for the measurement upload batch builder.
package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class fb extends i2_2 {
    public fb() {
        b = new gb_2();
    }

    /**
     * Merging writes into the held message in place, whereas a protobuf lite builder copies its
     * message before changing it.
     */
    @Override
    public void merge(CodedInputStream input) throws IOException {
        ((gb_2) b).merge(input);
    }
}
