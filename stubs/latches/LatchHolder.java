// Stand-in for a latch holder (latches.LatchHolder).
package latches;

import java.util.concurrent.CountDownLatch;

public class LatchHolder {
    public final CountDownLatch latch;

    public LatchHolder(CountDownLatch latch) {
        this.latch = latch;
    }
}
