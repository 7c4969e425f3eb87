// Stand-in for the media player's subtitle parser factory.
package subtitles;

import io.bidmachine.media3.common.Format;

public interface ParserFactory {
    boolean supportsFormat(Format format);

    int getSupportLevel(Format format);

    SubtitleParser createDecoder(Format format);
}
