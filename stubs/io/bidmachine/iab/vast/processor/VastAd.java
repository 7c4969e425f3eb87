// Stand-in for the ad SDK's VastAd (io.bidmachine.iab.vast.processor): k holds the verifications.
package io.bidmachine.iab.vast.processor;

import java.util.ArrayList;

public class VastAd {
    public ArrayList k;
}
