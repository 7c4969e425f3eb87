package app;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import app.playable.MainThread;
import app.playable.PlayableDetector;
import app.process.ProcessInfoHelper;
import q9.ProcessDetailsImpl;

/** The app's launcher: creates the parts that have come in and sets them going, as at launch. */
public class MainActivity extends Activity {
    static final String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "started");
        MainThread.postToMainThread(() -> Log.i(TAG, "process lookup: current process "
                + ((ProcessDetailsImpl) ProcessInfoHelper.Companion.getInstance().getCurrentProcess(this)).processName));
        String creative = getIntent().getStringExtra("creative");
        Log.i(TAG, "playable detection: " + PlayableDetector.detect(creative == null ? "" : creative).type);
    }
}
