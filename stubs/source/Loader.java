// Stand-in for the media player's loader (renamed media3 copy).
package source;

public interface Loader {
}
