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
        new y_2(new k6(getApplication()), new n7_2(new v_2()), new n7_2(new v0_2()), new g_2(new FormProvider()), new k6(new m_2()), new n7_2(new h())).zzb();
        Log.i(TAG, "consent information requested");
    }
}
