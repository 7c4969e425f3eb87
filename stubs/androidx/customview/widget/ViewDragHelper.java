// Stand-in for androidx ViewDragHelper: keeps the drag state.
package androidx.customview.widget;

public class ViewDragHelper {
    public int dragState;

    public void setDragState(int state) {
        dragState = state;
    }
}
