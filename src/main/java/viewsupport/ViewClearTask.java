package viewsupport;

import android.view.View;

/** Drops the layer a view was animated on, once its transition is over (kind 1). */
public final class ViewClearTask implements Runnable {
    private final View view;
    private final int kind;

    public ViewClearTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setLayerType(View.LAYER_TYPE_NONE, null);
    }
}
