package adkit;

import android.view.View;
import android.view.ViewGroup;

/** Sets layout params on a view when run (on the UI thread). */
public final class LayoutParamsTask implements Runnable {
    private final View view;
    private final ViewGroup.LayoutParams params;

    public LayoutParamsTask(View view, ViewGroup.LayoutParams params) {
        this.view = view;
        this.params = params;
    }

    @Override
    public void run() {
        view.setLayoutParams(params);
    }
}
