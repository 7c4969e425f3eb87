// Stand-in for the media player's HandlerWrapper (renamed media3 copy): posts to its handler's thread.
package playerutil;

import android.os.Handler;

public class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable task) {
        return handler.post(task);
    }
}
