package adunit;

/** What a GAM full-screen unit shows for. */
public interface AdCallbackSource {
}
