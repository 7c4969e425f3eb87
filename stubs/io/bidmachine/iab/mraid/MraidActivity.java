// Stand-in for the MRAID SDK's full-screen activity: the ads it shows, by id.
// Started with an ad's id, it tells that ad's view listener it was shown, and that it closed when the
// activity finishes.
package io.bidmachine.iab.mraid;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;

import app.media.TaggedHolder;

public class MraidActivity extends Activity {
    public static final SparseArray d = new SparseArray();
    private TaggedHolder view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object ad = d.get(getIntent().getIntExtra("InterstitialId", 0));
        if (ad != null) {
            view = new TaggedHolder(ad, 0);
            view.onShown(null);
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (view != null) {
            view.onClose(null);
        }
    }
}
