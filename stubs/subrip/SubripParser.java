// Stand-in for the media player's SubRip subtitle parser.
package subrip;

import subtitles.PlainParser;

public final class SubripParser extends PlainParser {
    public SubripParser() {
        super(1);
    }
}
