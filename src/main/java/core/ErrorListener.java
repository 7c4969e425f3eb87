package core;

/** A task that is told about the throwable it ends with. */
public interface ErrorListener extends Runnable {
    void onError(Throwable throwable);
}
