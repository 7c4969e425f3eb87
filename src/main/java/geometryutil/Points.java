package geometryutil;

import android.graphics.Point;
import android.view.View;

public final class Points {
    /** The point in dp of the view's screen, as "x,y". */
    public static String describe(View view, Point point) {
        float density = view.getResources().getDisplayMetrics().density;
        return Math.round(point.x / density) + "," + Math.round(point.y / density);
    }
}
