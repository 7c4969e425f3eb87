// Stand-in for the legacy media player (renamed ExoPlayer copy): its context, audio session state and play-when-ready; the same player that
// the audio session state's owner (player.PlayerImpl) tells of a new session id.
package legacyplayer;

import android.content.Context;

import com.google.android.gms.internal.measurement.qg_2;

public class LegacyPlayerImpl extends player.PlayerImpl {
    public final Context context;
    public final qg_2 audioSessionState;
    public boolean playWhenReady = true;
    public int playWhenReadyReason;

    public LegacyPlayerImpl(Context context, qg_2 audioSessionState) {
        super(null);
        this.context = context;
        this.audioSessionState = audioSessionState;
        if (audioSessionState != null) {
            player.PlayerOwner owner = new player.PlayerOwner();
            owner.player = this;
            audioSessionState.e = owner;
        }
    }

    public void updatePlayWhenReady(int reason, boolean playWhenReady) {
        this.playWhenReadyReason = reason;
        this.playWhenReady = playWhenReady;
    }
}
