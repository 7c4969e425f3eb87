// Stand-in for the media player's PlayerMessage (renamed media3 copy): a payload for a target, marked once processed.
package player;

public class PlayerMessage {
    public interface Target {
        void handleMessage(int type, Object payload) throws PlayerException;
    }

    public final Target target;
    public final int type;
    public final Object payload;
    public boolean processed;

    public PlayerMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public synchronized void markAsProcessed(boolean delivered) {
        processed = true;
        notifyAll();
    }
}
