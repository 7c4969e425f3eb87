package events;

/** A banner event a screen listener hears. */
public class BannerEvent {
}
