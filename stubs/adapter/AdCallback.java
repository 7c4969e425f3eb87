// Stand-in for the BidMachine SDK's network-adapter callback.
package adapter;

public interface AdCallback {

    void onAdClicked();
}
