package core;

/** Receives the outcome of opening an ad link, and the error when there is none. */
public interface ResultListener extends ResultCallback {
    default void onError(Throwable error) {
    }
}
