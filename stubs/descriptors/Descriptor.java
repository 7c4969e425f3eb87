// Stand-in for a serial descriptor (renamed kotlinx.serialization copy).
package descriptors;

public interface Descriptor {
}
