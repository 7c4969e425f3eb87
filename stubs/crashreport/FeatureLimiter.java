// Stand-in for the crash tracer's feature rate limiter: a fixed number of reports per process.
package crashreport;

public class FeatureLimiter {
    private int remaining;

    public FeatureLimiter(int limit) {
        remaining = limit;
    }

    public synchronized boolean isLimited() {
        return remaining-- <= 0;
    }
}
