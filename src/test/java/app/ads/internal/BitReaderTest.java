/*
 * Tests one class used two ways. It reads a string of 0 and 1 characters as bits, and it acts as a
 * call object that sends a named count to a games service. The service side is a local Binder that
 * reads the request parcel and records its transaction code, name and count. It then answers the
 * supplied callbacks with status 0, so the returned task completes without a real service.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;
import games.GamesClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BitReaderTest {
    /** A games service that records each request and answers status 0 to its callbacks. */
    static final class GamesServiceBinder extends Binder {
        /**
         * Entries read as code, name and count separated by spaces, in arrival order.
         */
        final List<String> requests = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // The interface token must match the one the client writes. The reads below follow the
            // client's write order: callbacks binder, then name, then count.
            data.enforceInterface("com.google.android.gms.games.internal.IGamesService");
            IBinder callbacks = data.readStrongBinder();
            requests.add(code + " " + data.readString() + " " + data.readInt());
            if (callbacks != null) {
                Parcel answer = Parcel.obtain();
                answer.writeInt(0);
                try {
                    // Transaction 1 carrying a single int 0 is what completes the caller's task
                    // with result 0.
                    callbacks.transact(1, answer, null, 0);
                } catch (android.os.RemoteException e) {
                    // Turned into an AssertionError so a failed callback fails the test instead of
                    // being ignored.
                    throw new AssertionError(e);
                }
            }
            // The client reads an exception header from the reply, so one must be written even
            // though nothing else is returned.
            reply.writeNoException();
            return true;
        }
    }

    @Test
    public void readsBitsMostSignificantFirstAndFailsPastTheEnd() {
        BitReader reader = new BitReader("1011");
        // Bits are read left to right. The first character, 1, gives true, and the next two, 0 and
        // 1, give the value 1.
        assertTrue(reader.readBit());
        assertEquals(1, reader.readBits(2));
        reader.skipBits(1);
        // After skipping the last bit nothing is left, so reading throws. readBits(0) still
        // returns 0 because it reads nothing.
        assertThrows(IllegalStateException.class, reader::readBit);
        assertEquals(0, reader.readBits(0));
    }

    @Test
    public void gamesCallsSendTheirIdAndCountToTheService() {
        GamesServiceBinder service = new GamesServiceBinder();
        GoogleApi api = new GoogleApi(new GamesClient(service));
        Task task = new BitReader("event", 3, 1).call(api);
        new BitReader("event", 2, 2).call(api);
        new BitReader("scores", 1, 0).call(api);
        // The third constructor argument picks the transaction code: 1 gives 5025, 2 gives 7003
        // and 0 gives 5001. Each request carries the name and count as given.
        assertEquals(List.of("5025 event 3", "7003 event 2", "5001 scores 1"), service.requests);
        assertEquals(0, task.getResult());
    }

    @Test
    public void bufferedIncrementsFlushAsOneRequestAfterASecond() {
        GamesServiceBinder service = new GamesServiceBinder();
        GoogleApi api = new GoogleApi(new GamesClient(service));
        // Argument 6 buffers instead of sending. Increments of 2 and 3 for the same name are
        // summed into one request of 5.
        new BitReader("event", 2, 6).call(api);
        new BitReader("event", 3, 6).call(api);
        // Nothing is sent at 999 ms. The flush happens when the full second is up, with code 5001.
        ShadowLooper.idleMainLooper(999, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(service.requests.isEmpty());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(List.of("5001 event 5"), service.requests);
        // A new increment after a flush starts a fresh buffer, which is sent alone one second
        // later.
        new BitReader("event", 1, 6).call(api);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(List.of("5001 event 5", "5001 event 1"), service.requests);
    }
}
