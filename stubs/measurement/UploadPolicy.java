// Stand-in for the measurement engine's upload policy component.
package measurement;

import analytics.ComponentHost;
import analytics.InitializableComponent;

public final class UploadPolicy extends InitializableComponent {
    public UploadPolicy(ComponentHost host) {
        super(host);
    }

    @Override
    public void onInitialize() {
    }
}
