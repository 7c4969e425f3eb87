// Stand-in for Play Games' service client: holds the games service binder and sends its requests.
package games;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.c21;
import com.google.android.gms.internal.ads.f02;
import com.google.android.gms.tasks.TaskCompletionSource;
import gmsutil.Parcels;

public class GamesClient implements com.google.android.gms.common.api.Api.AnyClient {
    public static final int REQUEST = 5001;
    public final WindowInfo windowInfo = new WindowInfo();
    public final c21 bufferHolder = new c21(null);
    private final GamesService service;

    public GamesClient(IBinder binder) {
        service = new GamesService(binder);
        bufferHolder.c = this;
    }

    public GamesService getService() {
        return service;
    }

    /** Sends an event request (id, count and two flags); the service answers through the callbacks. */
    public void sendRequest(TaskCompletionSource source, String id, int count, boolean first, boolean second) {
        Parcel parcel = service.m1();
        Parcels.writeBinder(parcel, source == null ? null : new TaskCallbacks(source, 5));
        parcel.writeString(id);
        parcel.writeInt(count);
        parcel.writeInt(first ? 1 : 0);
        parcel.writeInt(second ? 1 : 0);
        service.y1(REQUEST, parcel);
    }

    /** Where the games popups show. */
    public static final class WindowInfo {
        public f02 current = new f02();
    }
}
