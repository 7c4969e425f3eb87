// Stand-in for BidMachine's tracking log task.
package io.bidmachine;

public final class r0_2 implements Runnable {
    private final TrackEventType type;

    public r0_2(TrackEventType type, int kind) {
        this.type = type;
    }

    @Override
    public void run() {
        android.util.Log.d("BidMachine", "Track " + type);
    }
}
