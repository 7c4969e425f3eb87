// Stand-in for the ad SDK's banner adapter callback.
package adapter;

public interface BannerAdCallback extends AdCallback {
}
