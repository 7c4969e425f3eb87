// Stand-in for a serial descriptor that wraps another (renamed kotlinx.serialization copy).
package reflection;

public class WrappingTarget implements descriptors.Descriptor {
    public final descriptors.Descriptor wrapped;

    public WrappingTarget(descriptors.Descriptor wrapped) {
        this.wrapped = wrapped;
    }
}
