// Stand-in for the measurement event message: name, timestamp and "key=value" parameters, in protobuf wire format.
package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ib {
    public String name = "";
    public long timestamp;
    /**
     * Parameters are plain strings here, while the real event message holds them as nested
     * parameter messages.
     */
    public final List<String> params = new ArrayList<>();

    public hb m() {
        hb builder = new hb();
        ((ib) builder.b).name = name;
        ((ib) builder.b).timestamp = timestamp;
        ((ib) builder.b).params.addAll(params);
        return builder;
    }

    public void m0(long timestamp) {
        this.timestamp = timestamp;
    }

    public byte[] a() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream output = CodedOutputStream.newInstance(bytes);
        try {
            output.writeString(1, name);
            output.writeInt64(2, timestamp);
            for (String param : params) {
                output.writeString(3, param);
            }
            output.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /**
     * Fields other than 1 to 3 are skipped and lost, unlike a generated lite message, which keeps
     * unknown fields.
     */
    void merge(CodedInputStream input) throws IOException {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            switch (tag) {
                case 10: name = input.readString(); break;
                case 16: timestamp = input.readInt64(); break;
                case 26: params.add(input.readString()); break;
                default: input.skipField(tag);
            }
        }
    }
}
