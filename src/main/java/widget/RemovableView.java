package widget;

import android.content.Context;
import android.view.View;

/** A view that is removed from its parent when done. */
public class RemovableView extends View {
    public RemovableView(Context context) {
        super(context);
    }
}
