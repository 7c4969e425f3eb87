/*
 * Reports a user click that resolved on a target to the controller. The controller is held as
 * Object and cast only when the task runs, so it must be a BaseCountdownController.
 */
package clicks;

import ads.dispatch.BaseCountdownController;

import core.EventSource;
import core.Result;

import model.ClickTarget;

/** Tells the controller that a user click was resolved on the target. */
public final class ClickAction implements Runnable {
    public final Object controller;
    public final Result result;
    public final ClickTarget target;

    public ClickAction(Object controller, Result result, ClickTarget target) {
        this.controller = controller;
        this.result = result;
        this.target = target;
    }

    @Override
    public void run() {
        ((BaseCountdownController) controller).notifyClickResolved(EventSource.USER, target);
    }
}
