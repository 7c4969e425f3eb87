package ad.mediation;

import adapter.MeasurementServiceLocator;
import adapter.NetworkConfigParams;
import core.AdErrorInfo;
import events.LoadMode;
import io.bidmachine.AdProcessCallback;

import android.text.TextUtils;

/** A markup ad's mediation parameters: the markup, whether it came encoded, and the load mode. */
public final class MraidAdParams {
    public final String markup;
    public final boolean encoded;
    public final LoadMode loadMode;

    public MraidAdParams(NetworkConfigParams params) {
        markup = params.getString("markup");
        encoded = Boolean.parseBoolean(params.getString("encoded"));
        loadMode = LoadMode.FullLoad.name().equals(params.getString("load_mode")) ? LoadMode.FullLoad : LoadMode.PartialLoad;
    }

    /** Missing markup fails the load through the callback's process callback. */
    public boolean validate(Object callback) {
        if (!TextUtils.isEmpty(markup)) {
            return true;
        }
        ((AdProcessCallback) ((MeasurementServiceLocator) callback).processCallback).processLoadFail(AdErrorInfo.missingParam("markup"));
        return false;
    }
}
