// Stand-in for a measurement message builder: holds the message it builds.
package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public abstract class i2_2 {
    public Object b;

    /** Readies the message for change; the builder's message is always writable. */
    public final void b() {
    }

    public final Object f() {
        return b;
    }

    public abstract void merge(CodedInputStream input) throws IOException;
}
