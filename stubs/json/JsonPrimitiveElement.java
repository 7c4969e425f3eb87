// Stand-in for the JSON primitive element descriptor (renamed kotlinx.serialization copy).
package json;

public final class JsonPrimitiveElement implements descriptors.Descriptor {
    public static final JsonPrimitiveElement INSTANCE = new JsonPrimitiveElement();
}
