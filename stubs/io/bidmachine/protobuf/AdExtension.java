// Stand-in for the BidMachine SDK's generated protobuf io.bidmachine.protobuf.AdExtension.
package io.bidmachine.protobuf;

public final class AdExtension {

    public static final class EventConfiguration {
    }
}
