// Stand-in for the ad SDK's resize properties.
package layout;

public class ResizeProperties {
    public int width;
    public int height;

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
