// Stand-in for the open polymorphic serializer (renamed kotlinx.serialization copy): its base class.
package serial;

public final class OpenPolymorphicSerializer {
    public final kotlin.reflect.KClass baseClass;

    public OpenPolymorphicSerializer(kotlin.reflect.KClass baseClass) {
        this.baseClass = baseClass;
    }
}
