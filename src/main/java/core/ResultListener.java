package core;

/** Receives the outcome of opening an ad link. */
public interface ResultListener {
    void onResult(Result result);

    default void onError(Throwable error) {
    }
}
