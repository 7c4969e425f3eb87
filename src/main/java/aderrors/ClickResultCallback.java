package aderrors;

import actions.ActionCallback;
import adprocess.AdProcessHolder;
import core.Result;
import core.ResultCallback;

/** Reports an opened click link to the ad process, then tells the navigation listener. */
public class ClickResultCallback implements ResultCallback {
    private final AdProcessHolder holder;
    private final ActionCallback listener;

    public ClickResultCallback(AdProcessHolder holder, ActionCallback listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onResult(Result result) {
        if (result == Result.OPENED) {
            holder.onAdClicked();
        }
        listener.onComplete();
    }
}
