// Stand-in for the media player library's listener-set iteration-finished event.
package app.core;

import media.EventFlags;

public interface FinishedListenerCallback {
    void dispatchFinished(Object listener, EventFlags flags);
}

