// Stand-in for the ad SDK's banner network-adapter callback (network.BannerCallback).
package network;

public interface BannerCallback extends AdCallback {
    void onAdClicked();
}
