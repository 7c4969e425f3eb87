// Stand-in for the crash tracer's lazily made HTTP client.
package sources;

import kotlin.Lazy;
import kotlin.LazyKt;
import multipart.HttpClient;

public class ClientHolder {
    public final Lazy client;

    public ClientHolder(HttpClient client) {
        this.client = LazyKt.lazyOf(client);
    }
}
