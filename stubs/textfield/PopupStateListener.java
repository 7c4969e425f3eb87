// Stand-in for Material's text-field listener: the end-icon delegate it serves.
package textfield;

public class PopupStateListener {
    public final Object delegate;

    public PopupStateListener(Object delegate) {
        this.delegate = delegate;
    }
}
