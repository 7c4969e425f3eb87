package webstorage;

import android.webkit.WebView;

/** Runs the web storage bridge's scripts in its web view. */
public class StorageController {
    private final WebView webView;

    public StorageController(WebView webView) {
        this.webView = webView;
    }

    public void runScript(String script) {
        webView.evaluateJavascript(script, null);
    }
}
