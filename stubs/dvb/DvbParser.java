// Stand-in for the media player's DVB subtitle parser.
package dvb;

import java.util.List;

import subtitles.PlainParser;

public final class DvbParser extends PlainParser {
    public DvbParser(List<byte[]> initializationData) {
        super(2);
    }
}
