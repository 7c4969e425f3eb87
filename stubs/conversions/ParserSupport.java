// Stand-in for the media player library's subtitle parser helpers.
package conversions;

public final class ParserSupport {
    public static void outputCues(cues.CueList cues, subtitleparsing.OutputOptions options, mediautil.CueConsumer output) {
        output.accept(cues);
    }

    public static String normalizeCss(String value) {
        return value.trim().toLowerCase(java.util.Locale.ROOT);
    }
}
