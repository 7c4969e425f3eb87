// Stand-in for a Kotlin class reference (renamed kotlin reflection copy).
package reflection;

public final class ClassHandle {
    public final Class<?> jClass;

    public ClassHandle(Class<?> jClass) {
        this.jClass = jClass;
    }
}
