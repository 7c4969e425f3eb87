// Stand-in for the ad SDK's AdResponseAdProcessCallback (io.bidmachine).
package io.bidmachine;

import errors.AdErrorInfo;

public interface AdResponseAdProcessCallback {
    void processLoadFail(AdErrorInfo error);
}
