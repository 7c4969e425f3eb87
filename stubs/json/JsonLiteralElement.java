// Stand-in for the JSON literal element descriptor (renamed kotlinx.serialization copy).
package json;

public final class JsonLiteralElement implements descriptors.Descriptor {
    public static final JsonLiteralElement INSTANCE = new JsonLiteralElement();
}
