package adunit;

/** The GAM unit a mediation ad loads from. */
public class AdUnitConfig {
    public final String adUnitId;

    public AdUnitConfig(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
