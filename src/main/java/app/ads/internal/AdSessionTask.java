/*
 * Runnable that feeds a VAST response into an OmidVastSession in two stages chosen by mode. Mode 0
 * posts, in that order, a mode 1 task for the same session and response and an ArrayCallbackTask
 * over the session's pendingEvents. Any other mode posts an ArrayCallbackTask over the ad's
 * verifications and copies the response's skip offset into the session. Each branch logs a
 * Throwable through SdkLogger instead of letting it escape.
 */
package app.ads.internal;

import io.bidmachine.iab.vast.processor.VastAd;
import core.MainThread;
import core.SdkLogger;
import vast.CacheSettings;

import java.util.ArrayList;

public final class AdSessionTask implements Runnable {
    public final int mode;

    public final OmidVastSession session;

    public final CacheSettings response;

    public AdSessionTask(final OmidVastSession omidVastSession, final CacheSettings cacheSettings, final int mode) {
        this.mode = mode;
        this.session = omidVastSession;
        this.response = cacheSettings;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default:
                final OmidVastSession session = this.session;
                final CacheSettings response = this.response;
                try {
                    final VastAd vastAd = response.vastAd;
                    ArrayList verifications;
                    // A response with no VAST ad yields no verification list, so no callback task
                    // is posted, but the skip offset is still copied.
                    if (vastAd != null) {
                        verifications = vastAd.k;
                    } else {
                        verifications = null;
                    }
                    if (verifications != null) {
                        MainThread.post(new ArrayCallbackTask(session, verifications, 0));
                    }
                    // OmidVastSession.onAdLoaded reads this field to choose skippable or
                    // non-skippable VAST properties, and null means non-skippable.
                    session.skipOffset = response.skipOffset;
                }
                catch (Throwable t) {
                    SdkLogger.error(t);
                }
                return;
            case 0:
                final OmidVastSession session2 = this.session;
                try {
                    MainThread.post(new AdSessionTask(session2, this.response, 1));
                    MainThread.post(new ArrayCallbackTask(session2, session2.pendingEvents, 1));
                }
                catch (Throwable t2) {
                    SdkLogger.error(t2);
                }
                return;
        }
    }
}
