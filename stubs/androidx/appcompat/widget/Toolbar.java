// Stand-in for appcompat's Toolbar: holds the options menu; t() shows its overflow.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

public class Toolbar extends FrameLayout {
    private final PopupMenu overflow;

    public Toolbar(Context context) {
        super(context);
        overflow = new PopupMenu(context, this);
    }

    public Menu getMenu() {
        return overflow.getMenu();
    }

    public boolean overflowShowing;

    /** Shows the overflow menu when it has anything to show. */
    public boolean t() {
        overflowShowing = getMenu().hasVisibleItems();
        return overflowShowing;
    }
}
