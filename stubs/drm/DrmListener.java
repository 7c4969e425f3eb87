// Stand-in for the media player library's DRM event listener.
package drm;

public interface DrmListener {
}
