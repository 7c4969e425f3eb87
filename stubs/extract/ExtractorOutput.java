// Stand-in for the media player library's extractor output.
package extract;

public interface ExtractorOutput {
}
