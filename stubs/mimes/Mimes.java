// Stand-in for the media player library's MIME type helpers.
package mimes;

public class Mimes {
    public static boolean isVideoType(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
