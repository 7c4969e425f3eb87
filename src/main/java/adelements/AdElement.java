/*
 * Extends the base ad element with a formLoaded flag that starts false and is set by onFormLoaded;
 * nothing here resets it.
 */
package adelements;

import adelementbase.BaseAdElement;
import adelementbase.ElementListener;
import android.view.View;
import java.util.concurrent.atomic.AtomicBoolean;

/** An MRAID ad element. */
public class AdElement extends BaseAdElement {
    public final AtomicBoolean formLoaded = new AtomicBoolean(false);

    public AdElement(View view, Settings settings, ElementListener listener) {
        super(view, settings, listener);
    }

    public void onFormLoaded() {
        formLoaded.set(true);
    }
}
