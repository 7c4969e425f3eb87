// Stand-in for the ad SDK's resize properties under its model name.
package admodel;

public class ResizeProperties extends layout.ResizeProperties {
}
