// Stand-in for androidx FullyDrawnReporter: reports the activity fully drawn on its executor.
package androidx.activity;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FullyDrawnReporter {
    private final Executor executor;
    private final Function0<Unit> reportFullyDrawn;

    public FullyDrawnReporter(Executor executor, Function0<Unit> reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }

    public void fullyDrawnReported() {
        executor.execute(reportFullyDrawn::invoke);
    }
}
