// Stand-in for the media player's TTML subtitle parser.
package ttml;

import subtitles.PlainParser;

public final class TtmlParser extends PlainParser {
    public TtmlParser() {
        super(1);
    }
}
