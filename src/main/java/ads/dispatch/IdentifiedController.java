/*
 * Concrete countdown controller whose identifier is copied from ControllerData once at
 * construction, so later changes to that data do not change it.
 */
package ads.dispatch;

import model.ControllerData;
import tracking.EventTracker;

public final class IdentifiedController extends BaseCountdownController {
    public final String identifier;

    public IdentifiedController(ControllerData data, EventTracker tracker) {
        super(tracker);
        this.identifier = data.identifier;
    }

    @Override
    public final String getIdentifier() {
        return this.identifier;
    }
}
