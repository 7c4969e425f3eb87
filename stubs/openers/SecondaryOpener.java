// Stand-in for the ad SDK's second link opener; it opens links as the first one does.
package openers;

public class SecondaryOpener extends PrimaryOpener {
}
