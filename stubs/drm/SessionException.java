// Stand-in for the media player's DRM session error (renamed media3 copy).
package drm;

public class SessionException extends Exception {
}
