package adlayout;

import admodel.Anchor;
import android.widget.RelativeLayout;
import java.util.List;

/** RelativeLayout params with biases, offsets and anchors to the parent or another view. */
public class AnchorLayoutParams extends RelativeLayout.LayoutParams {
    public float horizontalBias;
    public float verticalBias;
    public int horizontalOffset;
    public int verticalOffset;

    public AnchorLayoutParams(int width, int height) {
        super(width, height);
    }

    /**
     * side is the edge the anchor holds (1 left, 2 top, 3 right, 4 bottom). An anchor without a view
     * aligns to the parent; one to the same edge of a view aligns with it, any other sits beside it.
     */
    public void applyAnchor(Anchor anchor, int side, int alignVerb, int besideVerb, int parentVerb, List<?> views) {
        if (anchor == null) {
            return;
        }
        if (anchor.viewId == 0) {
            addRule(parentVerb);
        } else {
            addRule(anchor.side == side ? alignVerb : besideVerb, anchor.viewId);
        }
    }
}
