// Stand-in for the JSON null element descriptor (renamed kotlinx.serialization copy).
package json;

public final class JsonNullElement implements descriptors.Descriptor {
    public static final JsonNullElement INSTANCE = new JsonNullElement();
}
