// Stand-in for the serial descriptor builders (renamed kotlinx.serialization copy).
package builders;

public final class DescriptorBuilders {
    /**
     * Skips kotlinx.serialization's check that rejects a blank serial name.
     */
    public static descriptors.DescriptorImpl buildDescriptor(String serialName, kotlinx.serialization.descriptors.PolymorphicKind kind,
            descriptors.Descriptor[] typeParameters, kotlin.jvm.functions.Function1 builderAction) {
        descriptors.DescriptorBuilder builder = new descriptors.DescriptorBuilder(serialName);
        builderAction.invoke(builder);
        return new descriptors.DescriptorImpl(serialName, kind, builder.elementNames.size(), java.util.Arrays.asList(typeParameters), builder);
    }
}
