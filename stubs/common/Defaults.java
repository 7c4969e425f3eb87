// Stand-in for the ad SDK's default int value.
package common;

public final class Defaults {
    public static int value;
}
