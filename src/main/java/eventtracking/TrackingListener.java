package eventtracking;

/** Told how a tracking request ended: null when it went through, else the error. */
public interface TrackingListener {
    void onResult(Object error);
}
