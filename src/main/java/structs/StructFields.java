/*
 * Adds number or string fields to a protobuf Struct builder. Null values are skipped, so absent
 * data leaves no field. Numbers are stored as doubles, so a Long 5 becomes 5.0.
 */
package structs;

import com.google.protobuf.Struct;
import com.google.protobuf.Value;

public final class StructFields {
    public static void putNumber(Struct.Builder struct, String key, Number value) {
        if (value != null) {
            struct.putFields(key, Value.newBuilder().setNumberValue(value.doubleValue()).build());
        }
    }

    public static void putString(Struct.Builder struct, String key, String value) {
        if (value != null) {
            struct.putFields(key, Value.newBuilder().setStringValue(value).build());
        }
    }
}
