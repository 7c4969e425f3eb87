// Stand-in for the media player library's WebVTT header check.
package webvtt;

public final class WebvttHeader {
    public static void validate(mediautil.ParsableBytes data) {
        String line = data.readLine(java.nio.charset.StandardCharsets.UTF_8);
        if (line == null || !line.replace("\uFEFF", "").startsWith("WEBVTT")) {
            throw new mediaerrors.ParserFailure("Expected WEBVTT. Got " + line);
        }
    }
}
