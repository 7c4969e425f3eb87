package ads.error;

import common.AdError;

/** An ad phase that could not load. */
public class LoadError extends AdError {
    public LoadError(String message) {
        super(message);
    }
}
