// Stand-in for Material's text-field end-icon delegate: its text watcher.
package textfield;

import android.text.TextWatcher;

public class PasswordEndIconDelegate {
    public final TextWatcher textWatcher;

    public PasswordEndIconDelegate(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }
}
