// Stand-in for the measurement engine's proto helper: parses, encodes and describes messages.
package analytics;

import com.google.android.gms.internal.measurement.gb_2;
import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.gms.internal.measurement.ib;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class ProtoSerializer {
    public static i2_2 mergeFrom(i2_2 builder, byte[] bytes) throws InvalidProtocolBufferException {
        try {
            builder.merge(CodedInputStream.newInstance(bytes));
            return builder;
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
    }

    public ib toProto(DefaultParamsEvent event) {
        ib proto = new ib();
        proto.name = event.name;
        proto.timestamp = event.timestamp;
        for (String key : event.params.keySet()) {
            proto.params.add(key + "=" + event.params.get(key));
        }
        return proto;
    }

    public String toDebugString(gb_2 batch) {
        StringBuilder text = new StringBuilder("batch {");
        for (ib event : batch.events) {
            text.append(" event { name: ").append(event.name).append(" timestamp: ").append(event.timestamp).append(" }");
        }
        return text.append(" }").toString();
    }
}
