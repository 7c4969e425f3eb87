// Stand-in for the crash tracer's non-fatal reporter: its tracer, rate limiter, uploader (tracer, client, logger) and log buffer.
package crashreport;

import ads.dispatch.MultiRoleHolder;
import collections.RingBuffer;
import holders.ValueHolder;
import tracercore.TracerContext;

public class CrashReporter {
    public final TracerContext tracer;
    public final FeatureLimiter limiter = new FeatureLimiter(10);
    public final MultiRoleHolder uploader;
    public final ValueHolder logBuffer = new ValueHolder(new RingBuffer(100));
    public volatile boolean disabled;

    public CrashReporter(TracerContext tracer, MultiRoleHolder uploader) {
        this.tracer = tracer;
        this.uploader = uploader;
    }
}
