// Stand-in for Material's text-field listener: the end-icon delegate it serves.
package textfield;

public class EndIconListener {
    public final Object delegate;

    public EndIconListener(Object delegate) {
        this.delegate = delegate;
    }
}
