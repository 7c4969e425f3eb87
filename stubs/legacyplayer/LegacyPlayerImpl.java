// Stand-in for the legacy media player (renamed ExoPlayer copy): its context, audio session state and play-when-ready.
package legacyplayer;

import android.content.Context;

import com.google.android.gms.internal.measurement.qg_2;

public class LegacyPlayerImpl {
    public final Context context;
    public final qg_2 audioSessionState;
    public boolean playWhenReady = true;
    public int playWhenReadyReason;

    public LegacyPlayerImpl(Context context, qg_2 audioSessionState) {
        this.context = context;
        this.audioSessionState = audioSessionState;
    }

    public void updatePlayWhenReady(int reason, boolean playWhenReady) {
        this.playWhenReadyReason = reason;
        this.playWhenReady = playWhenReady;
    }
}
