// Stand-in for the media player's MIME-type helper (renamed media3 copy): track types 1 audio, 2 video, 3 text, -1 unknown.
package common;

public final class MimeTypes {
    public static int trackTypeOf(String mimeType) {
        if (mimeType == null) {
            return -1;
        }
        return mimeType.startsWith("audio/") ? 1 : mimeType.startsWith("video/") ? 2 : mimeType.startsWith("text/") ? 3 : -1;
    }

    public static String videoMimeFromCodecs(String codecs) {
        return codecs != null && codecs.matches("(?s)(avc|hvc|hev|vp0|vp9|av01).*") ? "video/" + codecs.substring(0, 4) : null;
    }

    public static String audioMimeFromCodecs(String codecs) {
        return codecs != null && codecs.matches("(?s)(mp4a|ac-3|ec-3|opus|flac).*") ? "audio/" + codecs.substring(0, 4) : null;
    }
}
