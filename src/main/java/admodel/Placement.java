package admodel;

/** Where an ad view sits: size and margins in dp, biases and anchors. */
public class Placement {
    public float width;
    public float height;
    public float horizontalBias;
    public float verticalBias;
    public float marginLeft;
    public float marginTop;
    public float marginRight;
    public float marginBottom;
    public Anchor top;
    public Anchor bottom;
    public Anchor centerY;
    public Anchor left;
    public Anchor right;
    public Anchor centerX;
}
