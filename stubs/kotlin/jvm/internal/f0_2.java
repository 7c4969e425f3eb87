// Stand-in for a renamed Kotlin type reference (kotlin.jvm.internal.f0_2).
package kotlin.jvm.internal;

public class f0_2 {
    public String a(boolean convertPrimitiveToWrapper) {
        return toString();
    }
}
