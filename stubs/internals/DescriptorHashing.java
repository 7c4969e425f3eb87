// Stand-in for the serial descriptor hashing (renamed kotlinx.serialization copy).
package internals;

public final class DescriptorHashing {
    public static int hash(descriptors.DescriptorImpl descriptor, java.util.List typeParameters) {
        int result = descriptor.serialName.hashCode();
        result = 31 * result + typeParameters.hashCode();
        return 31 * result + descriptor.builder.elementNames.hashCode();
    }
}
