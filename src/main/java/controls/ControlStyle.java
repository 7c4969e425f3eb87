/*
 * A mutable set of drawing settings for an ad control, filled one field at a time; the four
 * setters only assign.
 */
package controls;

/** How an ad control (button, label) is drawn. */
public class ControlStyle {
    public int margin;
    public int padding;
    public String content;
    public String fill;
    public int fontStyle;
    public int width;
    public int height;
    public float hideAfter;
    /**
     * The gravities are boxed Integers, so they can be null, while the int fields start at 0.
     */
    public Integer horizontalGravity;
    public Integer verticalGravity;
    public float opacity;
    public boolean outlined;
    public String stroke;
    public int strokeWidth;
    public int style;
    public boolean visible;

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
