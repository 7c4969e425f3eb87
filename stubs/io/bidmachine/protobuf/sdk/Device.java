// Stand-in for the ad SDK's protobuf message Device (io.bidmachine.protobuf.sdk): the builder keeps what is set.
package io.bidmachine.protobuf.sdk;

import com.explorestack.protobuf.adcom.Context;
import com.google.protobuf.StringValue;
import java.util.ArrayList;
import java.util.List;

/**
 * The builder keeps only public fields and two add-all methods, without the setters or build()
 * that generated protobuf has.
 */
public final class Device {
    public static final class Builder {
        public final List<String> inputlanguage = new ArrayList<>();
        public final List<Long> lastbootupHistory = new ArrayList<>();
        public float batterylevel, screenbright;
        public String devicename, headsetname, cpuname, cpuvendor, gpuname, gpuvendor, ifv;
        public long time, lastbootup, lastbootupV2, diskspace, totaldisk, totalmem, freemem;
        public StringValue simCarrier;
        public Context.Device.AudioContext audioContext;

        public Builder addAllInputlanguage(Iterable<String> v) { for (String s : v) inputlanguage.add(s); return this; }
        public Builder addAllLastbootupHistory(Iterable<Long> v) { for (Long l : v) lastbootupHistory.add(l); return this; }
    }
}
