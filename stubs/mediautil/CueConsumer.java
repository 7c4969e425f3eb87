// Stand-in for the media player library's cue consumer.
package mediautil;

public interface CueConsumer {
    void accept(Object cues);
}
