// Stand-in for the media player's network type observer: keeps the last network type reported.
package mediautil;

public class MenuPresenter {
    public int networkType;

    public void onNetworkTypeChanged(int networkType) {
        this.networkType = networkType;
    }
}
