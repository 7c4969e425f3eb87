// Stand-in for the media player library's codec info.
package codec;

public class CodecDescriptor {
    public final String name;
    public final boolean detachedSurfaceSupported;

    public CodecDescriptor(String name, boolean detachedSurfaceSupported) {
        this.name = name;
        this.detachedSurfaceSupported = detachedSurfaceSupported;
    }
}
