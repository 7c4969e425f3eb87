// Stand-in for the media player library's codec queueing helper.
package codecs;

public class QueueingHelper {
    public QueueingHelper(android.media.MediaCodec codec, android.os.HandlerThread thread) {
    }
}
