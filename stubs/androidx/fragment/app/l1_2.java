// Stand-in for androidx fragment's lazy value lambda.
package androidx.fragment.app;

public class l1_2 implements kotlin.jvm.functions.Function0<Object> {
    public l1_2(Object owner, int kind) {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
