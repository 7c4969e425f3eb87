package ad.render;

/** Hears what an ad's MRAID view reports. */
public interface AdEventListener extends mraid.ViewListener {
    default void onHidden(AdContainer container) {
    }
}
