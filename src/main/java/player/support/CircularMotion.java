/*
 * Draws a one-segment path on the given CornerPath, with both the reset distance and the line's
 * end scaled by progress times startValue.
 */
package player.support;

import io.bidmachine.z1_2;

public final class CircularMotion extends z1_2 {

    @Override
    public void p(
            final CornerPath state,
            final float startValue,
            final float progress) {

        final float distance = progress * startValue;

        // start the path on the edge of the corner, then cut straight across it
        state.reset(distance, 180.0F, 90.0F);

        // sin(90°) is 1 and sin(0°) is 0, so the line ends at (progress * startValue, 0); for
        // example, progress 0.5 and startValue 40 give (20, 0).
        final double sin = Math.sin(Math.toRadians(90.0F));
        final double progressValue = progress;
        final double start = startValue;
        final float vector1Translation = (float) (sin * progressValue * start);

        final float vector2Translation = (float) (Math.sin(Math.toRadians(0.0F)) * progressValue * start);

        state.lineTo(vector1Translation, vector2Translation);
    }
}
