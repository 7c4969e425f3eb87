// Stand-in for Play Games' event increment buffer: its flushed counts go to the games service.
package games;

import flushing.FlushBuffer;

public final class EventIncrementBuffer extends FlushBuffer {
    private final GamesClient client;

    public EventIncrementBuffer(GamesClient client) {
        this.client = client;
    }

    @Override
    protected void send(String id, int count) {
        client.sendRequest(null, id, count, false, false);
    }
}
