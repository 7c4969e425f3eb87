// Stand-in for Play Games' service binder proxy.
package games;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.i6;

public final class GamesService extends i6 {
    public GamesService(IBinder remote) {
        super(remote, "com.google.android.gms.games.internal.IGamesService", GamesClient.REQUEST);
    }
}
