// Stand-in for the ad SDK's VAST listener (vast.AdListener).
package vast;

public interface AdListener {
}
