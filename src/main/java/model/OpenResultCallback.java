package model;

import actions.ActionCallback;
import core.Result;
import core.ResultListener;
import network.BannerCallback;

/** Ends a click action once its link has been tried; an opened link counts as the ad's click. */
public final class OpenResultCallback implements ResultListener {
    public final BannerCallback listener;
    public final ActionCallback callback;

    public OpenResultCallback(BannerCallback listener, ActionCallback callback) {
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onResult(Result result) {
        if (result.success) {
            listener.onAdClicked();
        }
        callback.onComplete();
    }
}
