package app;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.consent_sdk.*;

import formdata.FormProvider;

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
        new y_2(new k6(getApplication()), new n7_2(new v_2()), new n7_2(new v0_2()), new g_2(new FormProvider()), new k6(new m_2()), new n7_2(new h())).zzb();
        Log.i(TAG, "consent information requested");
    }
}
