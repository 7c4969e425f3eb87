package proto;

import com.google.protobuf.Struct;
import com.google.protobuf.Value;

import java.util.Map;

public final class StructUtils {

    /** Each entry becomes a string field; a null map gives an empty builder. */
    public static Struct.Builder toStructBuilder(Map<?, ?> map) {
        Struct.Builder builder = Struct.newBuilder();
        if (map != null) {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                builder.putFields(String.valueOf(entry.getKey()), Value.newBuilder().setStringValue(String.valueOf(entry.getValue())).build());
            }
        }
        return builder;
    }
}
