// Stand-in for the media player library's audio sink builder.
package sinks;

public class SinkBuilder {
    public boolean built;
    public chain.ProcessorChain processors;
    public deps.CapabilitiesSource capabilities;

    public SinkBuilder(android.content.Context context) {
    }
}
