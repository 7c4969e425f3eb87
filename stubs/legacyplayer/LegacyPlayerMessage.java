// Stand-in for the legacy media player's PlayerMessage (renamed ExoPlayer copy): a payload for a target, marked once processed.
package legacyplayer;

public class LegacyPlayerMessage {
    public interface Target {
        void handleMessage(int type, Object payload) throws LegacyPlayerException;
    }

    public final Target target;
    public final int type;
    public final Object payload;
    public boolean processed;

    public LegacyPlayerMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public synchronized void markAsProcessed(boolean delivered) {
        processed = true;
        notifyAll();
    }
}
