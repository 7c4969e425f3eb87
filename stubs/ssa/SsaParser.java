// Stand-in for the media player's SSA subtitle parser.
package ssa;

import java.util.List;

import subtitles.PlainParser;

public final class SsaParser extends PlainParser {
    public SsaParser(List<byte[]> initializationData) {
        super(1);
    }
}
