// Stand-in for the generated protobuf enum io.bidmachine.protobuf.rendering.WatermarkPayloadType (BidMachine SDK).
package io.bidmachine.protobuf.rendering;

public enum WatermarkPayloadType { WATERMARK_PAYLOAD_TYPE_INVALID, WATERMARK_PAYLOAD_TYPE_BID_ID, WATERMARK_PAYLOAD_TYPE_CREATIVE_ID, UNRECOGNIZED }
