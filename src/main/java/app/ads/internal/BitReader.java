/*
 * Combines a most-significant-bit-first reader over a string of '0' and '1' characters with Games
 * client remote calls, the behaviour picked by kind. The two-argument constructor sets kind 9 and
 * the String constructor kind 0, and the read methods ignore kind. call wraps a fresh instance of
 * kind 3, 4, 5 or 8, carrying the same string and count, in a TaskApiCall, and the API later hands
 * that instance a GamesClient and a TaskCompletionSource through accept. On that path, bits holds
 * an identifier and position an increment count rather than bit data.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Parcel;

import checks.Failures;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.internal.ads.c21;
import com.google.android.gms.internal.ads.f02;
import com.google.android.gms.internal.measurement.i6;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import games.EventIncrementBuffer;
import games.GamesClient;
import games.TaskCallbacks;
import gmsutil.ApiTask;
import gmsutil.Parcels;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class BitReader implements ApiTask, RemoteCall {
    // Selects which of the reading or remote-call behaviours this instance performs
    public final int kind;
    /**
     * Advances by one for each bit read or skipped; the String constructor leaves it at 0.
     */
    public int position; // bit index
    public final String bits;

    public BitReader(int position, String bits) {
        kind = 9;
        this.position = position;
        this.bits = bits;
    }

    /**
     * Calls Failures.fail when fewer than n characters remain: at position 6 of an 8-character
     * string, n of 2 passes and n of 3 fails.
     */
    public void ensureBits(int n) {
        if (position + n <= bits.length()) {
            return;
        }
        Failures.fail("Not enough bits");
    }

    /**
     * Kinds 3 and 4 differ only in the transaction code they send, kind 5 buffers the increment
     * locally without a transaction, and any other kind forwards to GamesClient.sendRequest.
     */
    @Override
    public void accept(Object o, Object o1) throws DeadObjectException {
        switch (this.kind) {
            case 3:
                {
                    String id = this.bits;
                    int count = this.position;
                    GamesClient client = (GamesClient) o;
                    TaskCompletionSource source = (TaskCompletionSource) o1;
                    // With a null completion source, no TaskCallbacks is created and callbacks is
                    // written as null.
                    TaskCallbacks callbacks = source == null ? null : new TaskCallbacks(source, 5);
                    try {
                        i6 service = client.getService();
                        f02 info = client.windowInfo.current;
                        IBinder windowToken = (IBinder) info.g;
                        Bundle bundle = info.b();
                        // Parcel contents are positional, so the order of callback binder, id,
                        // count, window token and window bundle is part of the call's contract.
                        Parcel parcel = service.m1();
                        Parcels.writeBinder(parcel, callbacks);
                        parcel.writeString(id);
                        parcel.writeInt(count);
                        parcel.writeStrongBinder(windowToken);
                        Parcels.writeParcelable(parcel, bundle);
                        service.y1(5025, parcel);
                    } catch (SecurityException e) {
                        // A SecurityException is handed to GamesStatusUtils.zzb along with the
                        // source instead of propagating.
                        GamesStatusUtils.zzb(source, e);
                    }
                    return;
                }
            case 4:
                {
                    String id = this.bits;
                    int count = this.position;
                    GamesClient client = (GamesClient) o;
                    TaskCompletionSource source = (TaskCompletionSource) o1;
                    TaskCallbacks callbacks = source == null ? null : new TaskCallbacks(source, 5);
                    try {
                        i6 service = client.getService();
                        f02 info = client.windowInfo.current;
                        IBinder windowToken = (IBinder) info.g;
                        Bundle bundle = info.b();
                        Parcel parcel = service.m1();
                        Parcels.writeBinder(parcel, callbacks);
                        parcel.writeString(id);
                        parcel.writeInt(count);
                        parcel.writeStrongBinder(windowToken);
                        Parcels.writeParcelable(parcel, bundle);
                        service.y1(7003, parcel);
                    } catch (SecurityException e) {
                        GamesStatusUtils.zzb(source, e);
                    }
                    return;
                }
            case 5:
                {
                    String id = this.bits;
                    int count = this.position;
                    GamesClient client = (GamesClient) o;
                    TaskCompletionSource source = (TaskCompletionSource) o1;
                    c21 holder = client.bufferHolder;
                    // Lazily creates one shared EventIncrementBuffer per holder: the
                    // compare-and-set publishes a new buffer, and if another thread wins, the loop
                    // waits for a non-null value and adopts that buffer instead.
                    EventIncrementBuffer buffer = (EventIncrementBuffer) ((AtomicReference) holder.b).get();
                    publish: {
                        if (buffer == null) {
                            buffer = new EventIncrementBuffer((GamesClient) holder.c);
                            AtomicReference ref = (AtomicReference) holder.b;
                            do {
                                if (ref.compareAndSet(null, buffer)) {
                                    break publish;
                                }
                            } while (ref.get() == null || ref.get() == null);
                            buffer = (EventIncrementBuffer) ((AtomicReference) holder.b).get();
                        }
                    }
                    // Under the buffer lock, increments accumulate per id and the delayed task is
                    // posted, 1000 ms out, only while flushScheduled is false; two calls for a new
                    // id with counts 2 and 3 leave its counter at 5 and post one task.
                    synchronized (buffer.lock) {
                        if (!buffer.flushScheduled) {
                            buffer.flushScheduled = true;
                            buffer.handler.postDelayed(new androidx.lifecycle.a0_2(buffer, 14), 1000L);
                        }
                        AtomicInteger counter = buffer.pending.get(id);
                        if (counter == null) {
                            counter = new AtomicInteger();
                            buffer.pending.put(id, counter);
                        }
                        counter.addAndGet(count);
                    }
                    return;
                }
            default:
                {
                    String id = this.bits;
                    // Reached by kind 8 from call and by any other kind not listed above,
                    // delegating with fixed boolean flags true and false.
                    int count = this.position;
                    ((GamesClient) o).sendRequest((TaskCompletionSource) o1, id, count, true, false);
                    return;
                }
        }
    }

    /**
     * Maps kinds 1, 2 and 6 to write calls running kinds 3, 4 and 5, each with its own method key;
     * every other kind becomes a read call running kind 8.
     */
    @Override
    public Task call(GoogleApi api) {
        switch (kind) {
            case 1:
                {
                    int count = this.position;
                    return api.doWrite(TaskApiCall.builder().run(new BitReader(bits, count, 3)).setMethodKey(6696).build());
                }
            case 2:
                {
                    int count = this.position;
                    return api.doWrite(TaskApiCall.builder().run(new BitReader(bits, count, 4)).setMethodKey(6697).build());
                }
            case 6:
                {
                    int count = this.position;
                    return api.doWrite(TaskApiCall.builder().run(new BitReader(bits, count, 5)).setMethodKey(6729).build());
                }
            default:
                {
                    int count = this.position;
                    return api.doRead(TaskApiCall.builder().run(new BitReader(bits, count, 8)).setMethodKey(6716).build());
                }
        }
    }

    public boolean readBit() {
        // Any character other than '1' reads as false.
        ensureBits(1);
        char c = bits.charAt(position++);
        return c == '1';
    }

    /**
     * Builds the value most significant bit first, so "101" gives 5; past 32 bits only the last 32
     * read remain, and 32 bits starting with '1' give a negative int.
     */
    public int readBits(int n) {
        ensureBits(n);
        int value = 0;
        for (int i = 0; i < n; i++) {
            char c = bits.charAt(position++);
            value = (value << 1) | (c == '1' ? 1 : 0);
        }
        return value;
    }

    public void skipBits(int n) {
        ensureBits(n);
        position += n;
    }

    /**
     * Reading instance that starts at position 0.
     */
    public BitReader(String bits) {
        kind = 0;
        this.bits = bits;
    }

    /**
     * Used by call to build runner instances; kind is taken exactly as given.
     */
    public BitReader(String bits, int position, int kind) {
        this.kind = kind;
        this.bits = bits;
        this.position = position;
    }
}
