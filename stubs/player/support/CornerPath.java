// Stands in for Material's shape path (renamed): keeps the corner path's start, shadow arc and last line end.
package player.support;

public class CornerPath {
    public float startX;
    public float startY;
    public float startAngle;
    public float sweepAngle;
    public float endX;
    public float endY;

    public void reset(float startY, float startAngle, float sweepAngle) {
        this.startX = 0;
        this.startY = startY;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.endX = 0;
        this.endY = startY;
    }

    public void lineTo(float x, float y) {
        endX = x;
        endY = y;
    }
}
