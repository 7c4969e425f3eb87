/*
 * Packs twelve unrelated deferred actions into one Runnable class. The constructor stores a kind
 * code and two untyped objects, and run() casts both to the types that kind expects before acting.
 * The first object is cast as the acting party or first parameter, and the second as what it
 * receives. A mismatched pair fails only at run time, with a ClassCastException. Several branches
 * do nothing when a listener, callback or session is missing.
 */
package app.dispatch4;

import adevents.AdEventCallback;
import adevents.AdEventDispatcher;

import adlisteners.AdViewListener;

import admodel.AdEvent;
import admodel.ResizeProperties;

import adview.AdViewController;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import callbacks.ForwardingAdEventCallback;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.qg_2;
import com.iab.omid.library.appodeal.adsession.AdSession;
import com.inmobi.media.oa0;
import com.inmobi.media.t5_2;
import com.inmobi.media.x90;
import com.mbridge.msdk.config.component.cal.CalCpt;

import consumers.ValueConsumer;

import delivery.DeliveryPriority;

import handlers.PayloadHandler;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import logging.ViewabilityLog;

import payloads.Payload;

import playback.ProgressiveSource;

import reporting.TransportReporter;

import seeking.FixedDurationSeekInfo;
import seeking.SeekInfo;

import transport.DeliveryContext;
import transport.TransportService;

import viewability.ViewabilitySession;

// Runs one of several unrelated tasks on its two arguments, selected by kind.
public final class MultiTaskRunnable implements Runnable {
    /**
     * Cast per kind in run(), for example to a JobInfoSchedulerService for kind 2 or to an
     * AdViewController for kinds 10 and 11.
     */
    public final Object first;
    public final int kind;
    public final Object second;

    public MultiTaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Starts true and is cleared in kind 4 when the length is known or the seek info reports a
        // duration.
        boolean isLive = true;
        Object argument = this.second;
        Object target = this.first;
        switch (this.kind) {
            case 0:
                t5_2.a((Context) target, (t5_2) argument);
                return;
            case 1:
                x90.a((oa0) target, (Bitmap) argument);
                return;
            case 2:
                // jobFinished is called with false, so JobScheduler is not asked to reschedule
                // this job.
                JobService service = (JobInfoSchedulerService) target;
                JobParameters parameters = (JobParameters) argument;
                service.jobFinished(parameters, false);
                return;
            case 3:
                // Requests an upload through the shared TransportService at the highest priority,
                // then counts down the latch so that a thread awaiting it can continue.
                TransportReporter reporter = (TransportReporter) target;
                CountDownLatch countDownLatch = (CountDownLatch) argument;
                try {
                    qg_2 config = reporter.transportConfig;
                    DeliveryPriority priority = DeliveryPriority.HIGHEST;
                    // Takes the DeliveryContext held in the config's c field and requests HIGHEST
                    // priority on it before the upload.
                    DeliveryContext context = ((DeliveryContext) config.c).withPriority(priority);
                    TransportService.getInstance().uploader.upload(context, 1);
                } catch (Exception ignored) {
                    // Upload failures are ignored; the latch is released either way.
                }
                countDownLatch.countDown();
                return;
            case 4:
                ProgressiveSource source = (ProgressiveSource) target;
                SeekInfo seekInfo = (SeekInfo) argument;
                // When headers are present, a FixedDurationSeekInfo built with the same value the
                // live check below compares against replaces the seek info passed in.
                source.seekInfo = source.headers == null ? seekInfo : new FixedDurationSeekInfo(-9223372036854775807L);
                // The duration is still read from the seekInfo passed in, even when that seek info
                // was replaced above.
                source.durationUs = seekInfo.getDurationUs();
                // Live means the length is unknown and the duration equals -9223372036854775807.
                // For example, lengthKnown false with duration 5000000 gives live false and
                // dataType 1, while lengthKnown false with that sentinel duration gives live true
                // and dataType 7.
                if (source.lengthKnown || seekInfo.getDurationUs() != -9223372036854775807L) {
                    isLive = false;
                }
                source.live = isLive;
                source.dataType = isLive ? 7 : 1;
                // A source that is already prepared reports the new duration, seekability and live
                // flag to its listener; otherwise, preparation is finished now.
                if (source.prepared) {
                    source.listener.onSourceInfoChanged(source.durationUs, seekInfo.isSeekable(), source.live);
                    return;
                } else {
                    source.finishPreparation();
                    return;
                }
            case 5:
                CalCpt.h((com.mbridge.msdk.config.manager.callback.c_2) target, (HashMap) argument);
                return;
            case 6:
                ViewabilitySession session = (ViewabilitySession) target;
                ViewGroup viewGroup = (ViewGroup) argument;
                try {
                    // Registers the view only when an ad session exists, and logs the call under
                    // the session's name. Any Throwable, including one from registration, is
                    // logged instead of propagating.
                    AdSession adSession = session.adSession;
                    if (adSession != null) {
                        adSession.registerAdView(viewGroup);
                        ViewabilityLog.logCall(session.name, "registerView");
                    }
                } catch (Throwable error) {
                    ViewabilityLog.logError(error);
                }
                return;
            case 7:
                AdEventDispatcher dispatcher = (AdEventDispatcher) target;
                AdEvent adEvent = (AdEvent) argument;
                // Forwards the event to the delegate of the dispatcher's callback. The callback is
                // cast to ForwardingAdEventCallback, so a callback of another type throws, and a
                // null callback drops the event.
                AdEventCallback callback = dispatcher.callback;
                if (callback != null) {
                    ((ForwardingAdEventCallback) callback).delegate.onAdEvent(adEvent);
                    return;
                }
                return;
            case 8:
                ((ValueConsumer) target).accept(argument);
                return;
            case 9:
                ((PayloadHandler) target).handle((Payload) argument);
                return;
            case 10:
                AdViewController controller = (AdViewController) target;
                AdEvent event = (AdEvent) argument;
                // A controller with no listener drops the event without notice.
                AdViewListener listener = controller.listener;
                if (listener != null) {
                    listener.onAdEvent(controller, event);
                    return;
                }
                return;
            default:
                // Kind 11 and any other unlisted value treat the pair as a controller and resize
                // properties, and pass them to onResize when a listener is set.
                AdViewController resizedController = (AdViewController) target;
                ResizeProperties resizeProperties = (ResizeProperties) argument;
                AdViewListener resizeListener = resizedController.listener;
                if (resizeListener != null) {
                    resizeListener.onResize(resizedController, resizeProperties);
                    return;
                }
                return;
        }
    }
}
