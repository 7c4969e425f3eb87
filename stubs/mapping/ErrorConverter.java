// Stand-in for the ad SDK's error mapping: a VAST error to a show failure.
package mapping;

import adapter.ShowFailure;

public final class ErrorConverter {
    public static ShowFailure convert(ad.AdError error) {
        return new ShowFailure(error.code, error.message);
    }
}
