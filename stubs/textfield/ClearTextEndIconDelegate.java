// Stand-in for Material's text-field end-icon delegate: its text watcher.
package textfield;

import android.text.TextWatcher;

public class ClearTextEndIconDelegate {
    public final TextWatcher textWatcher;

    public ClearTextEndIconDelegate(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }
}
