// Stand-in for the media player's loader callback (renamed media3 copy).
package source;

public interface LoaderCallback {
    void onContinueLoadingRequested(Loader loader);
}
