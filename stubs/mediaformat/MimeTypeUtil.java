// Stand-in for the media library's MimeTypes.normalizeMimeType.
package mediaformat;

public final class MimeTypeUtil {
    public static String normalize(String mimeType) {
        return mimeType == null ? null : mimeType.toLowerCase(java.util.Locale.ROOT);
    }
}
