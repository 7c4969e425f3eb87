package ads.form;

import bitmaps.TaskInvoker;

import com.google.android.gms.internal.ads.od0;

import common.ViewEvent;

import events.BannerEvent;
import model.ClickTarget;
import resize.ResizeProperties;

/**
 * Receives lifecycle, view, banner and resize events. Each tracking call receives an od0 paired
 * with a TaskInvoker.
 */
public interface ScreenEventListener {
    void onShow();

    void onHide();

    void onDismiss();

    void onDestroy();

    void onEvent(
            ViewEvent viewEvent,
            ClickTarget clickTarget);

    void onBannerEvent(
            BannerEvent bannerEvent);

    void onStateChange(
            ResizeProperties resizeProperties);

    void onTrackImpression(
            od0 od0,
            TaskInvoker taskInvoker);

    void onTrackClick(
            od0 od0,
            TaskInvoker taskInvoker);

    void onTrackVisible(
            od0 od0,
            TaskInvoker taskInvoker);

    void onTrackClosed(
            od0 od0,
            TaskInvoker taskInvoker);

    void onExpandLoadStart();

    void onExpandLoadFailed();
}
