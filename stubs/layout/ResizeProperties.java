// Stand-in for the ad SDK's resize properties under their MRAID name: the tree's resize.ResizeProperties.
package layout;

public class ResizeProperties extends resize.ResizeProperties {
}
