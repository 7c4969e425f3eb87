// Stand-in for Material's dropdown end-icon delegate: its text watcher, popup flag and checked icon.
package textfield;

import android.text.TextWatcher;

public class DropdownMenuEndIconDelegate {
    public final TextWatcher textWatcher;
    public boolean popupShowing;
    public boolean endIconChecked;

    public DropdownMenuEndIconDelegate(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    public void setEndIconChecked(boolean checked) {
        endIconChecked = checked;
    }
}
