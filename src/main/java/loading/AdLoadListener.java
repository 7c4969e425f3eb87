package loading;

import core.AdErrorInfo;

/** Hears how a GAM unit's load ended. */
public interface AdLoadListener {
    void onLoadSuccess();

    void onLoadFailed(AdErrorInfo error);
}
