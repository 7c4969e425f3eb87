// Stand-in for a Kotlin type argument (renamed kotlin reflection copy).
package reflection;

public final class TypeArgumentHandle {
    private final Object type;

    public TypeArgumentHandle(Object type) {
        this.type = type;
    }

    public Object getType() {
        return type;
    }
}
