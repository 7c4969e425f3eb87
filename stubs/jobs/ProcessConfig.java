// Stand-in for the BidMachine SDK's adapter callback handed to a native ad: clicks go to the process callback.
package jobs;

import adapter.AdCallback;
import io.bidmachine.AdProcessCallback;

public class ProcessConfig extends io.bidmachine.x0_2 implements AdCallback {

    public ProcessConfig(AdProcessCallback processCallback) {
        super(processCallback);
    }

    @Override
    public void onAdClicked() {
        ((AdProcessCallback) processCallback).processClicked(null, null);
    }
}
