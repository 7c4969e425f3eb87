// Stand-in for androidx OnBackPressedDispatcher: with no callbacks, back runs the fallback.
package androidx.activity;

public class OnBackPressedDispatcher {
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void onBackPressed() {
        if (fallback != null) {
            fallback.run();
        }
    }
}
