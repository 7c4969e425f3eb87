// Stand-in for the media player's codec info.
package codecs;

public class CodecDescriptor {
    public final String name;
    public final boolean detachedSurfaceSupported;

    public CodecDescriptor(String name, boolean detachedSurfaceSupported) {
        this.name = name;
        this.detachedSurfaceSupported = detachedSurfaceSupported;
    }
}
