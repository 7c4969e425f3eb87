// Stand-in for a serial descriptor (renamed kotlinx.serialization copy): name, kind, elements, type parameters.
package descriptors;

public class DescriptorImpl implements Descriptor {
    public final String serialName;
    public final Object kind;
    public final int elementsCount;
    public final java.util.List typeParameters;
    public final DescriptorBuilder builder;

    public DescriptorImpl(String serialName, Object kind, int elementsCount, java.util.List typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.typeParameters = typeParameters;
        this.builder = builder;
    }
}
