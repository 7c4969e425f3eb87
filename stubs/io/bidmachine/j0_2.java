// Stand-in for the ad SDK's callback task (io.bidmachine.j0_2): runs the callback.
package io.bidmachine;

public final class j0_2 implements Runnable {
    private final Object target;
    private final int kind;

    public j0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((InitializationCallback) target).onInitialized();
    }
}
