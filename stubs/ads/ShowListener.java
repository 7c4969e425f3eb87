// Stand-in for the ad SDK's show listener: its callback.
package ads;

import adcallbacks.AdCallback;

public class ShowListener {
    public final AdCallback callback;

    public ShowListener(AdCallback callback) {
        this.callback = callback;
    }
}
