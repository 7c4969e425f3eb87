// Stand-in for the polymorphic descriptor kinds (renamed kotlinx.serialization copy).
package descriptors;

public enum PolymorphicDescriptorKind {
    SEALED, OPEN
}
