// Stand-in for the ad SDK's show callback.
package adcallbacks;

public interface AdCallback {
}
