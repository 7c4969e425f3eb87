/*
 * Turns the outcome of a waterfall configuration request into the controller's next step. An
 * error, a cancel or a null configuration is reported with a reason through reportErrorAndRetry. A
 * configuration that arrives is applied, and then the pass either stops or starts loading.
 */
package ad.waterfall;

import common.FailureCallback;
import util.SdkLogger;
import common.SuccessCallback;
import io.bidmachine.protobuf.Waterfall;
import core.AdErrorInfo;
import core.LogTag;

public final class WaterfallConfigCallback implements SuccessCallback, FailureCallback {

    public final DynamicWaterfallController controller;

    public WaterfallConfigCallback(DynamicWaterfallController dynamicWaterfallController) {
        this.controller = dynamicWaterfallController;
    }

    @Override
    public final void onError(Object error) {
        AdErrorInfo adErrorInfo = (AdErrorInfo) error;
        // A null error still triggers a retry, with the reason Unknown.
        this.controller.reportErrorAndRetry(adErrorInfo != null ? adErrorInfo.message : "Unknown");
    }

    @Override
    public final void onCanceled() {
        this.controller.reportErrorAndRetry("Request is canceled");
    }

    @Override
    public final void onSuccess(Object result) {
        Waterfall.Configuration configuration = (Waterfall.Configuration) result;
        DynamicWaterfallController dynamicWaterfallController = this.controller;
        LogTag logger = dynamicWaterfallController.logger;
        if (configuration != null) {
            SdkLogger.log(logger, new ControllerLogMessage(dynamicWaterfallController, 3));
            dynamicWaterfallController.applyConfiguration(configuration);
            boolean shouldBreak = false;
            // A break is honored only while the controller is not refreshing; during a refresh,
            // loading starts even when the configuration asks to break.
            if (!dynamicWaterfallController.refreshing.get() && configuration.getShouldBreak()) {
                shouldBreak = true;
            }
            if (shouldBreak) {
                SdkLogger.log(logger, new ControllerLogMessage(dynamicWaterfallController, 1));
                // On a break, the loader is dropped and the loading flag cleared, and no load is
                // started.
                dynamicWaterfallController.loader = null;
                dynamicWaterfallController.loading.set(false);
                return;
            }
            dynamicWaterfallController.startLoading();
            return;
        }
        dynamicWaterfallController.reportErrorAndRetry("Configuration response is null");
    }
}
