// Stand-in for androidx ComponentActivity's deferred registration of the back dispatcher on the main thread.
package runnables;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

public final class DeferredAction implements Runnable {
    private final ComponentActivity activity;
    private final OnBackPressedDispatcher dispatcher;

    public DeferredAction(int kind, ComponentActivity activity, OnBackPressedDispatcher dispatcher) {
        this.activity = activity;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        activity.addObserverForBackInvoker(dispatcher);
    }
}
