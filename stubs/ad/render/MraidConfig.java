// Stand-in for the ad renderer's MRAID configuration (ad.render.MraidConfig).
package ad.render;

public final class MraidConfig {
    public static volatile String mraidJs;
}
