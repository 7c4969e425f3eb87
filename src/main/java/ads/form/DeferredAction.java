/*
 * Deferred teardown step: run performs one release action chosen by kind on target, which must be
 * of the matching type or the cast throws ClassCastException. Kind 0 cancels a countdown
 * controller's pending tasks, 1 destroys an ad view, 2 dismantles an ad container, 3 detaches a
 * removable view, and any other value empties a container layout.
 */
package ads.form;

import ads.dispatch.AdContainer;
import ads.dispatch.AdSession;
import ads.dispatch.BaseCountdownController;
import ads.dispatch.ErrorLoggingListener;

import android.view.ViewGroup;

import ads.view.AdView;

import adkit.ViewUtils;

import widget.RemovableView;

import layout.ContainerLayout;

public final class DeferredAction implements ErrorLoggingListener {
    public final int kind;
    public final Object target;

    public DeferredAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((BaseCountdownController) this.target).cancelPendingTasks();
                return;
            case 1:
                ((AdView) this.target).destroy();
                return;
            case 2:
                ViewGroup viewGroup;
                AdContainer adContainer = (AdContainer) this.target;
                adContainer.evaluationHost.release();
                viewGroup = adContainer.container;
                AdSession adSession = adContainer.session;
                // The session is optional; when present it is finished before the views are
                // cleared and the container is removed from the screen.
                if (adSession != null) {
                    adSession.finish();
                }
                adContainer.views.clear();
                viewGroup.removeAllViews();
                // Detaching the container from its parent comes last, after its children are
                // already gone.
                ViewUtils.removeFromParent(viewGroup);
                return;
            case 3:
                RemovableView removableView = (RemovableView) this.target;
                removableView.getClass();
                ViewUtils.removeFromParent(removableView);
                return;
            default:
                ContainerLayout containerLayout = (ContainerLayout) this.target;
                containerLayout.content.removeAllViews();
                containerLayout.removeAllViews();
        }
    }
}
