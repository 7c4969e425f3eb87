package admodel;

/** An edge tied to the parent (viewId 0) or to an edge of another view. */
public class Anchor {
    public final int viewId;
    public final int side;

    public Anchor(int viewId, int side) {
        this.viewId = viewId;
        this.side = side;
    }
}
