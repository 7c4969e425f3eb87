package ad.waterfall;

import io.bidmachine.protobuf.Waterfall;

/** What a network returned for a loaded ad: its estimated price and response text. */
public class AdResponse {

    public final Waterfall.Result.EstimatedPrice estimatedPrice;
    public final String response;

    public AdResponse(Waterfall.Result.EstimatedPrice estimatedPrice, String response) {
        this.estimatedPrice = estimatedPrice;
        this.response = response;
    }
}
