// Stand-in for the measurement job service's handler: the service it works for.
package jobs;

import android.app.Service;

public final class JobHandler {
    public final Service service;

    public JobHandler(Service service) {
        this.service = service;
    }
}
