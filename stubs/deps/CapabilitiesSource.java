// Stand-in for the media player library's audio capabilities source.
package deps;

public class CapabilitiesSource {
    public CapabilitiesSource(android.content.Context context) {
    }
}
