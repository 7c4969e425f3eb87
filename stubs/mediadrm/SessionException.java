// Stand-in for the second media player copy's DRM session error (renamed media3 copy).
package mediadrm;

public class SessionException extends Exception {
}
