// Stand-in for the media player's MP4 WebVTT subtitle parser.
package extractor;

import subtitles.PlainParser;

public final class Mp4VttParser extends PlainParser {
    public Mp4VttParser(int kind) {
        super(2);
    }
}
