// Stand-in for the second media player copy's DRM crypto config (renamed media3 copy).
package mediadrm;

public class CryptoConfig {
}
