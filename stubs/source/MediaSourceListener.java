// Stand-in for the media player library's media source event listener.
package source;

/**
 * All abstract here; media3's MediaSourceEventListener gives each method an empty default.
 */
public interface MediaSourceListener {
    void onLoadStarted(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, com.google.android.gms.internal.ads.z22 mediaLoad);

    void onLoadCompleted(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, com.google.android.gms.internal.ads.z22 mediaLoad);

    void onLoadCanceled(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, com.google.android.gms.internal.ads.z22 mediaLoad);

    void onLoadError(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, com.google.android.gms.internal.ads.z22 mediaLoad,
            java.io.IOException error, boolean wasCanceled);

    void onFormatChanged(int windowIndex, MediaPeriodKey periodKey, com.google.android.gms.internal.ads.z22 mediaLoad);
}
