package layout;

import android.content.Context;
import android.widget.FrameLayout;

/** A layout that holds an inner content layout. */
public class ContainerLayout extends FrameLayout {
    public final FrameLayout content;

    public ContainerLayout(Context context) {
        super(context);
        content = new FrameLayout(context);
        addView(content);
    }
}
