// Stand-in for the kotlin.Unit serializer (renamed kotlinx.serialization copy).
package internals;

public final class UnitObjectSerializer {
}
