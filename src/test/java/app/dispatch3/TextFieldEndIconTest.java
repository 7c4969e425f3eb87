/*
 * Tests end-icon delegates dispatched through DispatchTask kinds 6, 8 and 9. Each delegate is
 * expected to remove the shared TextWatcher from the field it is attached to. A further task, kind
 * 7 with a PopupStateListener, should clear a dropdown delegate's checked and popupShowing flags.
 * The watcher counts afterTextChanged calls, so a count still at zero after setText shows it was
 * detached.
 */
package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import textfield.ClearTextEndIconDelegate;
import textfield.DropdownMenuEndIconDelegate;
import textfield.EndIconListener;
import textfield.PasswordEndIconDelegate;
import textfield.PopupStateListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextFieldEndIconTest {
    /**
     * One counter shared by every field this watcher is added to.
     */
    private final int[] changes = {0};
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {
            changes[0]++;
        }
    };

    @Test
    public void endIconsDropTheirWatchersAndFollowThePopup() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        AutoCompleteTextView dropdown = new AutoCompleteTextView(RuntimeEnvironment.getApplication());
        field.addTextChangedListener(watcher);
        dropdown.addTextChangedListener(watcher);
        // Kind 6 attaches the clear-text delegate and kind 8 the dropdown delegate. Each should
        // drop the watcher, so the two setText calls below leave the count at 0.
        new DispatchTask(6, field, new EndIconListener(new ClearTextEndIconDelegate(watcher))).run();
        new DispatchTask(8, dropdown, new EndIconListener(new DropdownMenuEndIconDelegate(watcher))).run();
        field.setText("a");
        dropdown.setText("b");
        assertEquals(0, changes[0]);
        // The watcher is added back to field so that kind 9 with the password delegate has one to
        // remove.
        field.addTextChangedListener(watcher);
        new DispatchTask(9, field, new EndIconListener(new PasswordEndIconDelegate(watcher))).run();
        field.setText("c");
        assertEquals(0, changes[0]);

        DropdownMenuEndIconDelegate delegate = new DropdownMenuEndIconDelegate(watcher);
        delegate.setEndIconChecked(true);
        // Both flags start true, so the assert shows that kind 7 resets each of them to false.
        delegate.popupShowing = true;
        new DispatchTask(7, dropdown, new PopupStateListener(delegate)).run();
        assertFalse(delegate.endIconChecked || delegate.popupShowing);
    }
}
