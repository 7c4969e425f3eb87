// Stand-in for the media player's NetworkTypeObserver (renamed media3 copy): the current network type.
package playerutil;

public class NetworkTypeObserver {
    public volatile int networkType;

    public int getNetworkType() {
        return networkType;
    }
}
