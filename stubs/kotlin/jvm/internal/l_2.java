// Stand-in for a renamed Kotlin runtime helper (kotlin.jvm.internal.l_2): an array iterator, and text joined after a prefix.
package kotlin.jvm.internal;

public class l_2 {
    public static Object c(Object[] array) {
        return ArrayIteratorKt.iterator(array);
    }

    public static String e(Object value, String prefix) {
        return prefix + value;
    }
}
