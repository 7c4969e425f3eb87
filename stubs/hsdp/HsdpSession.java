// Stand-in for the HSDP client session: its context, callback and bound service.
package hsdp;

import android.content.Context;

public final class HsdpSession {
    public final Context context;
    public final HsdpCallback callback;
    public final Client client = new Client();

    public HsdpSession(Context context, HsdpCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public static final class Client {
        public Object service;
    }
}
