// Stand-in for the media player library's audio processor.
package audio;

public interface AudioProcessor {
}
