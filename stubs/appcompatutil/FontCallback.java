// Stand-in for androidx ResourcesCompat.FontCallback.
package appcompatutil;

public interface FontCallback {
    void onFontRetrieved(android.graphics.Typeface typeface);
}
