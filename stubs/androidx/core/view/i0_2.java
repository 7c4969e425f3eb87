// Stand-in for an androidx core view helper holder (renamed); only its static slot is read.
package androidx.core.view;

public final class i0_2 {
    public static Object a;
}
