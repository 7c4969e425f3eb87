// Stand-in for the generated protobuf enum io.bidmachine.protobuf.rendering.WatermarkAlgorithm (BidMachine SDK).
package io.bidmachine.protobuf.rendering;

public enum WatermarkAlgorithm { WATERMARK_ALGORITHM_INVALID, WATERMARK_ALGORITHM_TEXT, UNRECOGNIZED }
