/*
 * Tests dispatch case 4, which hands a session id to the player held by the owner: the first run
 * with id 7 sends one message per renderer and one listener event, and a second run with the same
 * id sends nothing more.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.measurement.qg_2;
import player.PlayerImpl;
import player.PlayerOwner;
import playerevents.IntEvent;

import org.junit.Test;

public class AudioSessionIdTaskTest {
    @Test
    public void newSessionIdGoesToBothRenderersOnceAndTheSameIdSendsNothing() {
        qg_2 state = new qg_2();
        PlayerOwner owner = new PlayerOwner();
        owner.player = new PlayerImpl(null);
        state.e = owner;
        new TaskDispatcher(4, state, 7).run();
        new TaskDispatcher(4, state, 7).run();
        // Both messages come from the first run; the second is expected as [2, 10, 7], ending in
        // the id, and the single listener event carries code 21 with value 7.
        assertEquals(2, owner.player.rendererMessages.size());
        assertEquals("[2, 10, 7]", java.util.Arrays.toString(owner.player.rendererMessages.get(1)));
        assertEquals(1, owner.player.listeners.sent.size());
        assertEquals(21, owner.player.listeners.sent.get(0)[0]);
        assertEquals(7, ((IntEvent) owner.player.listeners.sent.get(0)[1]).value);
    }
}
