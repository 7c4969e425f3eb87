package dialogs;

import android.content.Context;

/** The dialog a creative's click actions run from. */
public class ActionDialog {
    public final Context context;

    public ActionDialog(Context context) {
        this.context = context;
    }
}
