// Stand-in for the measurement upload batch message: its events, in protobuf wire format.
package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class gb_2 {
    public final List<ib> events = new ArrayList<>();

    public static fb C() {
        return new fb();
    }

    public int w() {
        return events.size();
    }

    public ib x(int index) {
        return events.get(index);
    }

    public void E(int index, ib event) {
        events.set(index, event);
    }

    public byte[] a() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream output = CodedOutputStream.newInstance(bytes);
        try {
            for (ib event : events) {
                output.writeByteArray(1, event.a());
            }
            output.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /**
     * Only field 1, the events, is read; other fields are dropped instead of being kept as unknown
     * fields, as a generated lite message would.
     */
    void merge(CodedInputStream input) throws IOException {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            if (tag == 10) {
                ib event = new ib();
                event.merge(CodedInputStream.newInstance(input.readByteArray()));
                events.add(event);
            } else {
                input.skipField(tag);
            }
        }
    }
}
