/*
 * Shared state of an OMID ad session: event sinks that are set later and read across threads
 * through volatile fields, a list of verifications, and an atomic first-event flag.
 */
package app.ads.internal;

import com.iab.omid.library.appodeal.adsession.AdEvents;
import com.iab.omid.library.appodeal.adsession.media.MediaEvents;
import core.SdkLogger;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** An OMID ad session: its event sinks, verifications and first-event flag. */
public abstract class AdSessionBase {
    public final boolean nativeSession;
    public volatile AdEvents adEvents;
    public volatile MediaEvents mediaEvents;
    public final AtomicBoolean firstEventSent = new AtomicBoolean(false);
    public final List verifications = new ArrayList();

    public AdSessionBase(boolean nativeSession) {
        this.nativeSession = nativeSession;
    }

    /**
     * Logs the event under the "OMSDK" tag at debug level.
     */
    public static void logEvent(String event) {
        SdkLogger.debug("OMSDK", event);
    }
}
