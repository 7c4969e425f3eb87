// Stand-in for the media player library's default audio sink.
package audiorender;

public class DefaultSink {
    public DefaultSink(sinks.SinkBuilder builder) {
    }
}
