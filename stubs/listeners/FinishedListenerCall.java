// Stand-in for the media player library's listener-set iteration-finished event.
package listeners;

import player.EventFlagSet;

public interface FinishedListenerCall {
    void invokeFinished(Object listener, EventFlagSet flags);
}

