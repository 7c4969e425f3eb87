// Stand-in for the MRAID SDK's full-screen activity: the ads it shows, by id.
package io.bidmachine.iab.mraid;

import android.app.Activity;
import android.util.SparseArray;

public class MraidActivity extends Activity {
    public static final SparseArray d = new SparseArray();
}
