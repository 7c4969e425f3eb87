// Stand-in for the ad SDK's listener bridge.
package bridge;

public interface AdListenerBridge {
}
