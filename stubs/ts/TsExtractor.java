// Stand-in for the media player library's MPEG-TS extractor.
package ts;

public class TsExtractor {
    public final android.util.SparseArray<Object> readers = new android.util.SparseArray<>();
    public final int mode;
    public int remainingPmtCount;

    public TsExtractor(int mode) {
        this.mode = mode;
    }
}
