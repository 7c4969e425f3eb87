// Stand-in for the measurement service's component base: its host and the host's app.
package analytics;

public class HostedComponent {
    public final ComponentHost host;
    public final Object appContext;

    public HostedComponent(ComponentHost host) {
        this.host = host;
        this.appContext = host.app;
    }

    public final void ensureReady() {
        host.checkInitialized();
    }
}
