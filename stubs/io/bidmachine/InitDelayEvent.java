// Stand-in for the ad SDK's retry-delay log message (io.bidmachine.InitDelayEvent).
package io.bidmachine;

public final class InitDelayEvent {
    public final long delay;

    public InitDelayEvent(long delay) {
        this.delay = delay;
    }

    @Override
    public String toString() {
        return "Init retry in " + delay + " ms";
    }
}
