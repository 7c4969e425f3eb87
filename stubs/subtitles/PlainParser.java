// Stand-in base of the media player's subtitle parsers: parses no cues and tells its cue replacement behaviour (1 merge, 2 replace).
package subtitles;

import mediautil.CueConsumer;
import subtitleparsing.OutputOptions;

public abstract class PlainParser implements SubtitleParser {
    private final int behavior;

    protected PlainParser(int behavior) {
        this.behavior = behavior;
    }

    @Override
    public void parseCues(byte[] data, int offset, int length, OutputOptions options, CueConsumer output) {}

    @Override
    public int cueReplacementBehavior() {
        return behavior;
    }
}
