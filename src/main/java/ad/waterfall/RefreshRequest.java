package ad.waterfall;

import io.bidmachine.protobuf.Waterfall;
import util.NetworkRequest;

/** Posts one pass's result and reads the next configuration from the reply. */
public final class RefreshRequest extends NetworkRequest {

    public RefreshRequest(String url, Waterfall.Result result, int timeoutMs) {
        super(url, result.toByteArray(), timeoutMs);
    }

    @Override
    protected Object parse(byte[] response) throws Exception {
        return Waterfall.Configuration.parseFrom(response);
    }
}
