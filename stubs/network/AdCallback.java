// Stand-in for the ad SDK's network-adapter callback (network.AdCallback).
package network;

public interface AdCallback {
}
