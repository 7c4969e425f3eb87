package clicks;

/** Engaged-click detection settings of a creative. */
public class EngagedClickConfig {
    public final long interactionWindowMs;
    public final ClickInfo clickInfo;

    public EngagedClickConfig(long interactionWindowMs, ClickInfo clickInfo) {
        this.interactionWindowMs = interactionWindowMs;
        this.clickInfo = clickInfo;
    }
}
