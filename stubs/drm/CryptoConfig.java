// Stand-in for the media player's DRM crypto config (renamed media3 copy).
package drm;

public class CryptoConfig {
}
