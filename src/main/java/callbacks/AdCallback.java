package callbacks;

/** The ad's callback, handed to its elements. */
public interface AdCallback {
}
