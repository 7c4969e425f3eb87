package ads.dispatch;

import adcore.AdController;
import events.EventData;

/** The control surface of an ad view that creative commands drive. */
public interface EventControl extends AdController {
    void onEvent(EventData event);

    void activate();

    void deactivate();

    void load();
}
