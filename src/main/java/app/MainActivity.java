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
        ads.form.PhaseController phases = new ads.form.PhaseController("AdPhases");
        ads.form.ActionHost form = new ads.form.ActionHost("AdForm", phases);
        phases.phases.add(form);
        new app.jalrilia.ImageAdView(this, null, null, new creative.CreativeParams(null, new data.ResourceHolder(new creative.Base64ResourceSource(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")), "AdForm"),
                new ads.form.ShowOnLoadHandler(form), null, null).load();
        Log.i(TAG, "ad form loading its image element");
    }
}
