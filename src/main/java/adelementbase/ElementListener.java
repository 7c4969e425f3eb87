package adelementbase;

import common.AdError;

/** Told about an ad element's show and load errors. */
public interface ElementListener {
    void reportError(BaseAdElement element, AdError error);

    void reportLoadError(BaseAdElement element, AdError error);
}
