package ad.waterfall;

import io.bidmachine.protobuf.Waterfall;

/** A loaded ad's response: the price read from the network's ad and its response text. */
public class LoadResult extends AdResponse {
    public LoadResult(Waterfall.Result.EstimatedPrice estimatedPrice, String response) {
        super(estimatedPrice, response);
    }
}
