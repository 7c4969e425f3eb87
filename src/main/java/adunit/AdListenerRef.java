package adunit;

/** What a GAM unit's listener reference holds. */
public interface AdListenerRef {
}
