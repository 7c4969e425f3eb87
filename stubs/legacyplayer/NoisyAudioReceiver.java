// Stand-in for the legacy media player's AudioBecomingNoisyManager receiver (renamed ExoPlayer copy).
package legacyplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NoisyAudioReceiver extends BroadcastReceiver {
    public static class State {
        public boolean active;
    }

    public static class Owner {
        public final LegacyPlayerImpl player;

        public Owner(LegacyPlayerImpl player) {
            this.player = player;
        }
    }

    public final State state = new State();
    public final Owner owner;

    public NoisyAudioReceiver(Owner owner) {
        this.owner = owner;
    }

    /**
     * Empty here; ExoPlayer's receiver tells its listener when audio becomes noisy.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
