/*
 * Holds the engaged-click state of one creative: its config, a coroutine scope, a weak reference
 * to the web view, the current phase, and two volatile fields written across threads, the
 * visual-path flag and the current click job.
 */
package app.engagement;

import android.webkit.WebView;

import clicks.EngagedClickConfig;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Engaged-click tracking of one creative across its phases. */
public class EngagementSession {
    /** Phase types in which clicks are checked for a visual response. */
    public static final Set<String> trackedPhases = ConcurrentHashMap.newKeySet();

    public final EngagedClickConfig creative;
    public final CoroutineScope scope;
    /**
     * Weak, so the session does not keep the web view alive; get returns null once the view has
     * been collected.
     */
    public final Reference<WebView> webViewReference;
    public Phase currentPhase;
    public volatile boolean visualPathReported;
    public volatile Job clickJob;

    public EngagementSession(EngagedClickConfig creative, CoroutineScope scope, WebView webView, String phaseType) {
        this.creative = creative;
        this.scope = scope;
        this.webViewReference = new WeakReference<>(webView);
        this.currentPhase = new Phase(phaseType);
    }

    public static final class Phase {
        public final String type;

        Phase(String type) {
            this.type = type;
        }
    }
}
