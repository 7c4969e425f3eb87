// Stand-in for the crash-report SDK's non-fatal limiter: the dropped count and the component that reports it.
package reporting;

import java.util.concurrent.atomic.AtomicInteger;

import reportingcore.ReportingComponent;

public class NonFatalLimiter {
    public final AtomicInteger droppedCount = new AtomicInteger();
    public final Object config = new Object();
    public final ReportingComponent component;

    public NonFatalLimiter(ReportingComponent component) {
        this.component = component;
    }
}
