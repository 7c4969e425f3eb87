// Stand-in for the measurement service's backoff sweep: drops destinations whose backoff has ended.
package analytics;

public final class BatchBackoffTask implements Runnable {
    private final ComponentHost host;

    public BatchBackoffTask(ComponentHost host, String appId, int kind) {
        this.host = host;
    }

    @Override
    public void run() {
        long now = host.clock().currentTimeMillis();
        host.backoffUntil.values().removeIf(until -> until <= now);
    }
}
