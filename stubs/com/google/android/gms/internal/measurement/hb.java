// Stand-in for the measurement event message builder.
package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class hb extends i2_2 {
    public hb() {
        b = new ib();
    }

    @Override
    public void merge(CodedInputStream input) throws IOException {
        ((ib) b).merge(input);
    }
}
