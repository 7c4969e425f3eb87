// Stand-in for the ad SDK's protobuf enum RestrictionMode (io.bidmachine.protobuf).
package io.bidmachine.protobuf;

public enum RestrictionMode {
    RESTRICTION_MODE_UNSPECIFIED, RESTRICTION_MODE_1, RESTRICTION_MODE_2, RESTRICTION_MODE_3
}
