// Stand-in for a serial descriptor bound to a class (renamed kotlinx.serialization copy).
package descriptors;

public final class ClassBoundDescriptor implements Descriptor {
    public final DescriptorImpl original;
    public final reflection.ClassHandle boundClass;

    public ClassBoundDescriptor(DescriptorImpl original, reflection.ClassHandle boundClass) {
        this.original = original;
        this.boundClass = boundClass;
    }
}
