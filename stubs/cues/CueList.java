// Stand-in for the media player library's list of cues with timing.
package cues;

public class CueList {
    public final int kind;
    public final java.util.List<?> cues;

    public CueList(int kind, java.util.List<?> cues) {
        this.kind = kind;
        this.cues = cues;
    }
}
