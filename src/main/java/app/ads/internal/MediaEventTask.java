/*
 * Runnable that forwards one media playback event to an OmidVastSession's MediaEvents: action 0
 * reports resume, and any other action reports completion. Nothing is reported while mediaEvents
 * is null, and any Throwable is logged rather than thrown.
 */
package app.ads.internal;

import com.iab.omid.library.appodeal.adsession.media.MediaEvents;
import core.MainThread;
import core.SdkLogger;

public final class MediaEventTask implements Runnable {
    public final int action;

    public final OmidVastSession session;

    public MediaEventTask(final OmidVastSession omidVastSession, final int action) {
        this.action = action;
        this.session = omidVastSession;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                final OmidVastSession session = this.session;
                try {
                    final MediaEvents events = session.mediaEvents;
                    if (events != null) {
                        events.resume();
                        AdSessionBase.logEvent("onMediaResumed");
                    }
                }
                catch (Throwable t) {
                    SdkLogger.error(t);
                }
                return;
            default:
                final OmidVastSession session2 = this.session;
                try {
                    // The compare-and-set lets only the first completion on a session post
                    // SessionEventTask(0); later completions skip it, and it is posted even when
                    // mediaEvents is null.
                    if (session2.firstEventSent.compareAndSet(false, true)) {
                        MainThread.post(new SessionEventTask(session2, 0));
                    }
                    final MediaEvents events2 = session2.mediaEvents;
                    if (events2 != null) {
                        events2.complete();
                        AdSessionBase.logEvent("onMediaCompleted");
                    }
                }
                catch (Throwable t2) {
                    SdkLogger.error(t2);
                }
                return;
        }
    }
}
