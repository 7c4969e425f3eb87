// Stand-in for the Material library's calendar styleable.
package styleattrs;

public final class Styleables {
    public static final int[] CALENDAR = {android.R.attr.textColor};
}
