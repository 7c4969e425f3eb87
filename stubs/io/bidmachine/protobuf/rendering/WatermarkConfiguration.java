// Stand-in for the generated protobuf message io.bidmachine.protobuf.rendering.WatermarkConfiguration (BidMachine SDK): plain holder of what is set.
package io.bidmachine.protobuf.rendering;

public final class WatermarkConfiguration {
    public WatermarkAlgorithm algorithm = WatermarkAlgorithm.WATERMARK_ALGORITHM_INVALID;
    public WatermarkPayloadType payloadType = WatermarkPayloadType.WATERMARK_PAYLOAD_TYPE_INVALID;
    public String baseColorRgb = "";
    public WatermarkLocation location = WatermarkLocation.WATERMARK_LOCATION_INVALID;

    public WatermarkAlgorithm getAlgorithm() { return algorithm; }
    public WatermarkPayloadType getPayloadType() { return payloadType; }
    public String getBaseColorRgb() { return baseColorRgb; }
    public WatermarkLocation getLocation() { return location; }
}
