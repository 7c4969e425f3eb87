// Stand-in for the appcompat theme helpers: colours from theme attributes and the common state sets.
package widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;

public final class ThemeAttrs {
    public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    public static final int[] EMPTY_STATE_SET = {};

    public static ColorStateList getThemeAttrColorStateList(Context context, int attr) {
        TypedArray values = context.obtainStyledAttributes(new int[]{attr});
        try {
            return values.getColorStateList(0);
        } finally {
            values.recycle();
        }
    }

    public static int getThemeAttrColor(Context context, int attr) {
        ColorStateList list = getThemeAttrColorStateList(context, attr);
        return list == null ? 0 : list.getDefaultColor();
    }

    /** The attribute's disabled colour, else its colour at the theme's disabled alpha. */
    public static int getDisabledThemeAttrColor(Context context, int attr) {
        ColorStateList list = getThemeAttrColorStateList(context, attr);
        if (list != null && list.isStateful()) {
            return list.getColorForState(DISABLED_STATE_SET, list.getDefaultColor());
        }
        TypedArray values = context.obtainStyledAttributes(new int[]{android.R.attr.disabledAlpha});
        float alpha = values.getFloat(0, 0.5f);
        values.recycle();
        int color = list == null ? 0 : list.getDefaultColor();
        return color & 0xFFFFFF | Math.round(Color.alpha(color) * alpha) << 24;
    }
}
