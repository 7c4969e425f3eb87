// Stand-in for the media library's audio sink listener.
package audio;

import audioformat.AudioTrackInfo;

public interface AudioSinkListener {
    void onAudioTrackReleased(AudioTrackInfo info);
}
