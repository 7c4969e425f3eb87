// Stand-in for the measurement engine's upload trigger: asks its host to schedule an upload.
package measurement;

import analytics.ComponentHost;
import analytics.HostedComponent;

public final class UploadTrigger extends HostedComponent {
    public UploadTrigger(ComponentHost host) {
        super(host);
    }
}
