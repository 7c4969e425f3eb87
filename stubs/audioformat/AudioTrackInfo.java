// Stand-in for the media library's AudioTrackConfig.
package audioformat;

public class AudioTrackInfo {
}
