// Stand-in for androidx ViewModelProvider's extras keys; b is the view model key.
package androidx.lifecycle;

public final class x0_2 {
    public static final x0_2 b = new x0_2();
}
