// Stand-in for the media player UI's controls panel (renamed media3 copy).
package playerui;

public class ControlsPanel {
    public boolean shown = true;

    public void setShown(boolean shown) {
        this.shown = shown;
    }
}
