// Stand-in for the media player's DRM event dispatcher (renamed media3 copy).
package drm;

public class EventDispatcher {
}
