package app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import ad.waterfall.AdCacheManager;
import ad.waterfall.DynamicWaterfallController;
import ad.waterfall.InternalAdManager;
import ad.waterfall.Scheduler;
import ad.waterfall.WaterfallEventTracker;
import config.NetworkInfo;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.protobuf.Waterfall;
import request.AdRequestBuilder;

import java.util.Scanner;

/** The app's launcher: creates the parts that have come in and sets them going, as at launch. */
public class MainActivity extends Activity {
    static final String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "started");
        try {
            // The first waterfall configuration is a setting file; each pass asks its refreshUrl for the next.
            String configuration = new Scanner(getClassLoader().getResourceAsStream("waterfall_configuration.json")).useDelimiter("\\A").next();
            InternalAdManager adManager = new InternalAdManager(new AdCacheManager("GAM"));
            new DynamicWaterfallController(this, new NetworkInfo("GAM"), AdsFormat.Banner, Waterfall.Configuration.parseFrom(configuration.getBytes()),
                    new AdRequestBuilder(), adManager, adManager.registry, new WaterfallEventTracker(new AdExtension.EventConfiguration()),
                    new Scheduler(new Handler(getMainLooper()))).startLoading();
            Log.i(TAG, "banner waterfall controller loading from " + configuration);
        } catch (Exception e) {
            Log.e(TAG, "waterfall not started", e);
        }
    }
}
