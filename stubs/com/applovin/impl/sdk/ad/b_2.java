// Stand-in for AppLovin's SDK's ad (com.applovin.impl.sdk.ad.b_2): a touch on the ad is handed to the event builder.
package com.applovin.impl.sdk.ad;

import android.view.MotionEvent;

import com.applovin.impl.m5_2;

public class b_2 {
    public MotionEvent lastTouch;

    public static Object z(b_2 ad, MotionEvent event, m5_2 builder) {
        ad.lastTouch = event;
        return builder;
    }
}

