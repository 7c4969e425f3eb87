// Stand-in for the JSON object element descriptor (renamed kotlinx.serialization copy).
package json;

public final class JsonObjectElement implements descriptors.Descriptor {
    public static final JsonObjectElement INSTANCE = new JsonObjectElement();
}
