// Stand-in for the ad SDK's protobuf message MaskedSignals (io.bidmachine.protobuf.sdk): keeps what is set.
package io.bidmachine.protobuf.sdk;

import com.google.protobuf.ByteString;
import java.util.HashMap;
import java.util.Map;

/**
 * Setters file values in a name-keyed map and accept null, where generated protobuf setters keep
 * typed fields and throw on null; there is no build().
 */
public final class MaskedSignals {
    public static final class Builder {
        public final Map<String, ByteString> fields = new HashMap<>();
        public ByteString pxratio, ppi, model, hwv, ua, ifa, lmt;

        private Builder set(String name, ByteString value) {
            fields.put(name, value);
            return this;
        }

        public Builder setDeviceLat(ByteString v) { return set("deviceLat", v); }
        public Builder setDeviceLon(ByteString v) { return set("deviceLon", v); }
        public Builder setAccuracy(ByteString v) { return set("accuracy", v); }
        public Builder setLastfix(ByteString v) { return set("lastfix", v); }
        public Builder setIfv(ByteString v) { return set("ifv", v); }
        public Builder setMccmnc(ByteString v) { return set("mccmnc", v); }
        public Builder setCarrier(ByteString v) { return set("carrier", v); }
        public Builder setUserId(ByteString v) { return set("userId", v); }
        public Builder setExternalUserIds(ByteString v) { return set("externalUserIds", v); }
        public Builder setYob(ByteString v) { return set("yob", v); }
        public Builder setGender(ByteString v) { return set("gender", v); }
        public Builder setKeywords(ByteString v) { return set("keywords", v); }
        public Builder setUserCity(ByteString v) { return set("userCity", v); }
        public Builder setUserZip(ByteString v) { return set("userZip", v); }
        public Builder setUserLat(ByteString v) { return set("userLat", v); }
        public Builder setUserLon(ByteString v) { return set("userLon", v); }
    }
}
