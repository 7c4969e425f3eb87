// Stand-in for the media player library's TS program map table reader.
package pmt;

public class PmtReader {
    public final int pid;

    public PmtReader(ts.TsExtractor extractor, int pid) {
        this.pid = pid;
    }
}
