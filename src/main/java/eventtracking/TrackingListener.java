package eventtracking;

/** Told that a tracking request failed, with its error. */
public interface TrackingListener {
    void onResult(Object error);
}
