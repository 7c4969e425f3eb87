/*
 * Loads and displays an MRAID banner. load validates the network parameters, sets a
 * VisibilitySource on the process callback, prepares encoded markup through a MarkupSession kept
 * in decoder, and posts the rest to TaskRunner. show displays the inherited adView at most once.
 * cancel and destroy end a pending markup session, and visibility changes are posted to
 * TaskRunner.
 */
package ad.mediation;

import adapter.AdParams;
import adapter.MeasurementServiceLocator;
import adapter.NetworkConfigParams;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import banner.BannerParams;

import checks.Checks;

import com.applovin.impl.aa_2;
import com.applovin.impl.d9_2;

import core.TaskRunner;

import events.LoadMode;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;

import java.util.concurrent.atomic.AtomicBoolean;

import ad.render.AdContainer;

import network.AdCallback;
import network.BannerCallback;
import network.BannerNetworkAdapter;

import session.MarkupSession;
import session.SessionReleaseTask;
import app.ads.internal.SessionUpdateTask;

import app.ads.AdTaskRunnable;

import core.MainThread;
import core.SdkLogger;
import util.VisibilitySource;

public final class MediationAdapter extends BannerNetworkAdapter {
    /**
     * Set by load only for encoded markup and cleared by destroy. While it is set, destroy
     * releases it instead of destroying adView.
     */
    public MarkupSession decoder;
    /**
     * Lets adView.display run at most once per adapter, even when show is called from several
     * threads.
     */
    public final AtomicBoolean showCalled = new AtomicBoolean(false);

    @Override
    public void load(ContextProvider contextProvider, AdCallback adCallback, AdParams adParams, NetworkConfigParams mediationParams, NetworkAdUnit networkAdUnit) {
        BannerCallback callback = (BannerCallback) adCallback;
        BannerParams bannerParams = (BannerParams) adParams;
        // Every argument must be non-null, and the casts above also require adCallback to be a
        // BannerCallback and adParams to be BannerParams.
        contextProvider.getClass();
        callback.getClass();
        bannerParams.getClass();
        mediationParams.getClass();
        networkAdUnit.getClass();
        MraidAdParams params = new MraidAdParams(mediationParams);
        if (params.validate(callback)) {
            String markup = params.markup;
            if (markup != null) {
                // Example: FullLoad selects VisibilitySource.BidMachine, and any other mode,
                // including null, selects All.
                VisibilitySource visibilitySource = params.loadMode == LoadMode.FullLoad ? VisibilitySource.BidMachine : VisibilitySource.All;
                ((AdProcessCallback) ((MeasurementServiceLocator) callback).processCallback).setVisibilitySource(visibilitySource);
                Context applicationContext = contextProvider.getApplicationContext();
                applicationContext.getClass();
                if (params.encoded) {
                    // Unlike the fullscreen adapter, the session is built with true. The prepared
                    // markup replaces the original and must be non-null.
                    MarkupSession markupSession = new MarkupSession(true);
                    this.decoder = markupSession;
                    markup = markupSession.prepare(markup);
                    markup.getClass();
                }
                TaskRunner.post(new d9_2(params, callback, this, applicationContext, markup, 9));
                return;
            }
            // Null markup after a passing validate goes to Checks.fail, and nothing is posted.
            Checks.fail("Required value was null.");
        }
    }

    @Override
    public void destroy() {
        MarkupSession markupSession = this.decoder;
        // A pending markup session is released on the caller's looper; otherwise the view is destroyed directly.
        if (markupSession != null) {
            AdTaskRunnable adTaskRunnable = new AdTaskRunnable(this, 4);
            Looper myLooper = Looper.myLooper();
            if (myLooper == null) {
                myLooper = Looper.getMainLooper();
            }
            MainThread.post(new SessionReleaseTask(0, markupSession, adTaskRunnable, new Handler(myLooper)));
            // Only decoder is cleared on this path, and adView is left as it is, so a later
            // destroy call destroys the view directly.
            this.decoder = null;
            return;
        }
        try {
            AdContainer adContainer = this.adView;
            if (adContainer != null) {
                adContainer.destroy();
            }
        } catch (Throwable th) {
            SdkLogger.logError(th);
        }
        this.adView = null;
    }

    @Override
    public void cancel() {
        MarkupSession markupSession = this.decoder;
        // compareAndSet lets only the first cancel of a session post a SessionUpdateTask. Without
        // a session, cancel does nothing.
        if (markupSession != null && markupSession.cancelled.compareAndSet(false, true)) {
            MainThread.post(new SessionUpdateTask(markupSession, 2));
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // The visibility flag is handed to aa_2 together with this adapter and run on TaskRunner,
        // not on the calling thread.
        TaskRunner.post(new aa_2(3, this, visible));
    }

    @Override
    public void show(RendererConfiguration rendererConfiguration) {
        // If adView is still null on the first call, the flag is set anyway and later calls will
        // not display it.
        if (this.showCalled.compareAndSet(false, true)) {
            AdContainer adContainer = this.adView;
            if (adContainer != null) {
                adContainer.display(null);
            }
        }
    }
}
