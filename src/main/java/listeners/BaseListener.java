package listeners;

/** The common type of the app's event listeners. */
public interface BaseListener {
}
