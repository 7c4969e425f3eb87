package ads.view;

import admodel.Placement;
import ads.dispatch.EventControl;
import android.view.View;
import android.view.ViewGroup;
import events.EventData;

/** An ad element: the view it shows, where it is placed and whether it is active. */
public class AdView implements EventControl {
    /** The placement the ad was set up with. */
    public static class Settings {
        public final Placement placement;

        public Settings(Placement placement) {
            this.placement = placement;
        }
    }

    public final Settings settings;
    public final View view;
    public Placement placement;
    public boolean active;
    public EventData lastEvent;

    public AdView(View view, Settings settings) {
        this.view = view;
        this.settings = settings;
        this.placement = settings.placement;
    }

    public View findView() {
        return view;
    }

    @Override
    public void attach(ViewGroup container) {
        if (container != null && view.getParent() != container) {
            container.addView(view);
        }
    }

    @Override
    public void onEvent(EventData event) {
        lastEvent = event;
    }

    @Override
    public void activate() {
        active = true;
    }

    @Override
    public void deactivate() {
        active = false;
    }

    @Override
    public void load() {
    }
}
