// Stand-in for the structure descriptor kinds (renamed kotlinx.serialization copy).
package descriptors;

public enum StructureKinds {
    CLASS, LIST, MAP, SINGLETON
}
