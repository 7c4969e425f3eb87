/*
 * Coroutine body that checks one click for a visual response. It draws the web view into a
 * downscaled bitmap, suspends for the creative's interaction window, draws it again, and compares
 * the two bitmaps pixel by pixel. If the share of changed pixels exceeds the click's diff
 * threshold, it sets visualPathReported on the shared session and logs the share. The label and
 * the first bitmap are fields so that they survive the suspension.
 */
package app.engagement;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.webkit.WebView;

import clicks.ClickInfo;

import debug.DebugLog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Checks one click for a visual response: the page is drawn downscaled at the click and again
 * after the interaction window; when more than diffThreshold of the pixels changed, the session's
 * visual path is reported.
 */
public final class DispatchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EngagementSession session;
    public final WebView webView;
    public final ClickInfo info;
    public final long clickedAt;
    private int label;
    private Bitmap before;

    public DispatchCoroutine(EngagementSession session, WebView webView, ClickInfo info, long clickedAt, Continuation completion) {
        super(2, completion);
        this.session = session;
        this.webView = webView;
        this.info = info;
        this.clickedAt = clickedAt;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new DispatchCoroutine(session, webView, info, clickedAt, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DispatchCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Label 0 is the first run: take a snapshot, then delay; if delay returns without
        // suspending, execution falls through to the comparison in the same call.
        if (label == 0) {
            before = snapshot();
            label = 1;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (DelayKt.delay(session.creative.getInteractionWindowMs(), this) == suspended) {
                return suspended;
            }
        }
        // Each snapshot uses the view's size at the moment it is taken; changedShare reads both
        // bitmaps with the first one's dimensions, so the second must be at least that large.
        double changed = changedShare(before, snapshot());
        if (changed > info.getDiffThreshold()) {
            session.visualPathReported = true;
            DebugLog.log("EngagedClick", "Visual path reported, changed " + changed, false);
        }
        return Unit.INSTANCE;
    }

    private Bitmap snapshot() {
        // Sizes are clamped to 1, so a view that has not been laid out still yields a 1x1 bitmap.
        int w = Math.max(webView.getWidth(), 1);
        int h = Math.max(webView.getHeight(), 1);
        // The scale never enlarges: for a 1080x1920 view and a max side of 256, scale is 256/1920,
        // about 0.133, giving a 144x256 bitmap.
        float scale = Math.min(1f, info.getDownscaleMaxSidePx() / (float) Math.max(w, h));
        Bitmap bitmap = Bitmap.createBitmap(Math.max((int) (w * scale), 1), Math.max((int) (h * scale), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scale, scale);
        webView.draw(canvas);
        return bitmap;
    }

    static double changedShare(Bitmap a, Bitmap b) {
        int w = a.getWidth(), h = a.getHeight();
        int[] pa = new int[w * h], pb = new int[w * h];
        a.getPixels(pa, 0, w, 0, 0, w, h);
        b.getPixels(pb, 0, w, 0, 0, w, h);
        int changed = 0;
        for (int i = 0; i < pa.length; i++) {
            if (pa[i] != pb[i]) {
                changed++;
            }
        }
        // The share lies in 0..1, and identical bitmaps give 0.
        return changed / (double) pa.length;
    }
}
