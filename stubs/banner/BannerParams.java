// Stand-in for the ad SDK's banner ad parameters (passed through only).
package banner;

public class BannerParams extends adapter.AdParams {
}
