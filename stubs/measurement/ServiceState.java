// Stand-in for the measurement engine's service state component.
package measurement;

import analytics.ComponentHost;
import analytics.HostedComponent;

public final class ServiceState extends HostedComponent {
    public ServiceState(ComponentHost host) {
        super(host);
    }
}
