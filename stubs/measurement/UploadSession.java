// Stand-in for the measurement engine's upload session component: the app's first seen time.
package measurement;

import analytics.ComponentHost;
import analytics.InitializableComponent;

import java.util.concurrent.atomic.AtomicLong;

public final class UploadSession extends InitializableComponent {
    public final AtomicLong firstSeenTime = new AtomicLong();

    public UploadSession(ComponentHost host) {
        super(host);
    }

    @Override
    public void onInitialize() {
    }
}
