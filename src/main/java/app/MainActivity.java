package app;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

/** The app's launcher: creates the parts that have come in and sets them going, as at launch. */
public class MainActivity extends Activity {
    static final String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "started");
    }
}
