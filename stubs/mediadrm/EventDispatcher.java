// Stand-in for the second media player copy's DRM event dispatcher (renamed media3 copy).
package mediadrm;

public class EventDispatcher {
}
