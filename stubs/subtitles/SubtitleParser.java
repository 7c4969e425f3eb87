// Stand-in for the media player library's subtitle parser.
package subtitles;

public interface SubtitleParser {
    void parseCues(byte[] data, int offset, int length, subtitleparsing.OutputOptions options, mediautil.CueConsumer output);

    int cueReplacementBehavior();
}
