/*
 * Expects p with 40 and 0.5 to give the CornerPath start (0, 20), start angle 180, sweep 90 and
 * end (20, 0); 20 is 40 times 0.5.
 */
package player.support;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class CutCornerPathTest {
    @Test
    public void cutsStraightAcrossTheCorner() {
        CornerPath path = new CornerPath();
        new CircularMotion().p(path, 40f, 0.5f);
        assertArrayEquals(new float[]{0, 20, 180, 90, 20, 0},
                new float[]{path.startX, path.startY, path.startAngle, path.sweepAngle, path.endX, path.endY}, 1e-4f);
    }
}
