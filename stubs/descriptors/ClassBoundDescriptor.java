// Stand-in for a serial descriptor bound to a class (renamed kotlinx.serialization copy).
package descriptors;

public final class ClassBoundDescriptor implements Descriptor {
    public final DescriptorImpl original;
    public final kotlin.reflect.KClass boundClass;

    public ClassBoundDescriptor(DescriptorImpl original, kotlin.reflect.KClass boundClass) {
        this.original = original;
        this.boundClass = boundClass;
    }
}
