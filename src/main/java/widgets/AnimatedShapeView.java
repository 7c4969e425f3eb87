/*
 * Draws a blue rectangle that starts at the left edge of bounds and is progress times the width of
 * bounds wide.
 */
package widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/** Draws a bar over bounds, filled to the share given by progress (0..1). */
public class AnimatedShapeView extends View {
    public Float progress = 0f;
    public final Rect bounds = new Rect();
    private final Paint paint = new Paint();

    public AnimatedShapeView(Context context) {
        super(context);
        paint.setColor(Color.BLUE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: with bounds 200 px wide and progress 0.25, the bar is 50 px wide and spans the
        // full height of bounds.
        canvas.drawRect(bounds.left, bounds.top, bounds.left + bounds.width() * progress, bounds.bottom, paint);
    }
}
