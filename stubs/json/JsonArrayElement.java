// Stand-in for the JSON array element descriptor (renamed kotlinx.serialization copy).
package json;

public final class JsonArrayElement implements descriptors.Descriptor {
    public static final JsonArrayElement INSTANCE = new JsonArrayElement();
}
