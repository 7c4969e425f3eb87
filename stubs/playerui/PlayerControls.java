// Stand-in for the media player UI's control view (renamed media3 copy): counts its refreshes.
package playerui;

public class PlayerControls {
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
