package adelementbase;

import ads.view.AdView;
import android.view.View;

/** An ad element view with the listener its errors go to. */
public class BaseAdElement extends AdView {
    public final ElementListener listener;

    public BaseAdElement(View view, Settings settings, ElementListener listener) {
        super(view, settings);
        this.listener = listener;
    }
}
