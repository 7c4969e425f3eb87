package viewsupport;

import android.view.View;

/** Hides a view after its exit transition: kind 1 keeps its space (INVISIBLE), others drop it. */
public final class ViewClearTask implements Runnable {
    private final View view;
    private final int kind;

    public ViewClearTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setVisibility(kind == 1 ? View.INVISIBLE : View.GONE);
    }
}
