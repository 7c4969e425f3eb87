// Stand-in for the measurement engine's upload monitor component.
package measurement;

import analytics.ComponentHost;
import analytics.InitializableComponent;

public final class UploadMonitor extends InitializableComponent {
    public final int kind;

    public UploadMonitor(ComponentHost host, int kind) {
        super(host);
        this.kind = kind;
    }

    @Override
    public void onInitialize() {
    }
}
