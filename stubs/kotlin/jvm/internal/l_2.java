// Stand-in for a renamed Kotlin runtime helper (kotlin.jvm.internal.l_2): an array iterator.
package kotlin.jvm.internal;

public class l_2 {
    public static Object c(Object[] array) {
        return ArrayIteratorKt.iterator(array);
    }
}
