package observers;

/** Watches an HTTP loader. */
public interface LoadObserver {}
