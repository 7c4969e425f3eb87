// Stand-in for the ad SDK's event-configuration holder (adconfig.EventConfigHolder).
package adconfig;

public class EventConfigHolder implements com.google.android.gms.tasks.OnCompleteListener {
    public final Object source;
    public volatile Object configuration;

    public EventConfigHolder(Object source) {
        this.source = source;
    }

    /** Dispatches an event to the configuration; false when it does not take the action. */
    public static boolean dispatch(io.bidmachine.protobuf.AdExtension.EventConfiguration configuration, int action, boolean flag, long startedAt,
            long finishedAt, io.bidmachine.AdsType adsType, String label, Double value, com.google.protobuf.Struct payload, errors.AdError error) {
        if (configuration == null || !configuration.actions.contains(action)) {
            return false;
        }
        configuration.dispatched.add(new Object[]{action, flag, startedAt, finishedAt, adsType, label, value, payload, error});
        return true;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        configuration = task.getResult();
    }
}
