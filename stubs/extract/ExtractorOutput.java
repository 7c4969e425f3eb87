// Stand-in for the media player library's extractor output.
package extract;

public interface ExtractorOutput {
    default extraction.TrackOutput track(int id, int type) {
        throw new UnsupportedOperationException();
    }
}
