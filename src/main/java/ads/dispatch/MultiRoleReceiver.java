package ads.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.dispatch.TaskDispatcher;

/** A broadcast receiver whose owner depends on its kind; kind 8 maps connectivity changes to a network type. */
public final class MultiRoleReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public MultiRoleReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        new TaskDispatcher(6, this, context).run();
    }
}
