// Stand-in for the media player's bitmap subtitle parser (PGS, or VobSub with its initialization data).
package bitmapsubs;

import java.util.List;

import subtitles.PlainParser;

public final class BitmapSubtitleParser extends PlainParser {
    public BitmapSubtitleParser() {
        super(2);
    }

    public BitmapSubtitleParser(List<byte[]> initializationData) {
        super(2);
    }
}
