// Stand-in for the media player's tx3g subtitle parser.
package tx3g;

import java.util.List;

import subtitles.PlainParser;

public final class Tx3gParser extends PlainParser {
    public Tx3gParser(List<byte[]> initializationData) {
        super(2);
    }
}
