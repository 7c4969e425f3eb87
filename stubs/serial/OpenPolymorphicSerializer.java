// Stand-in for the open polymorphic serializer (renamed kotlinx.serialization copy): its base class.
package serial;

public final class OpenPolymorphicSerializer {
    public final reflection.ClassHandle baseClass;

    public OpenPolymorphicSerializer(reflection.ClassHandle baseClass) {
        this.baseClass = baseClass;
    }
}
