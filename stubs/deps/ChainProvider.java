// Stand-in for the media player library's processor chain provider.
package deps;

public interface ChainProvider {
    Object get();
}
