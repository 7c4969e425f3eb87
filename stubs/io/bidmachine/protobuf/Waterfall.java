// Stand-in for the BidMachine SDK's generated protobuf messages io.bidmachine.protobuf.Waterfall; here a message's wire form is its JSON.
package io.bidmachine.protobuf;

import com.google.protobuf.StringValue;
import com.google.protobuf.Struct;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UInt64Value;
import com.google.protobuf.Value;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Waterfall {

    static class Message {
        final JSONObject json;

        Message(JSONObject json) {
            this.json = json;
        }

        /**
         * Returns UTF-8 JSON text rather than the protobuf binary wire format, so a real protobuf
         * parser cannot read these bytes.
         */
        public byte[] toByteArray() {
            return json.toString().getBytes(StandardCharsets.UTF_8);
        }

        /**
         * An absent key gives null here, and uint below does the same, where a protobuf getter for
         * a wrapper field returns its default instance.
         */
        StringValue string(String key) {
            return json.has(key) ? StringValue.of(json.optString(key)) : null;
        }

        UInt32Value uint(String key) {
            return json.has(key) ? UInt32Value.of(json.optInt(key)) : null;
        }

        @Override
        public String toString() {
            return json.toString();
        }
    }

    @SuppressWarnings("unchecked")
    static class Builder<B extends Builder<B>> {
        /**
         * Each build() below wraps this object without copying it, so setters called afterwards
         * still change the built message; a protobuf build() gives an immutable message.
         */
        final JSONObject json = new JSONObject();

        /**
         * JSON rejects NaN and infinite numbers, so setPrice with one throws
         * IllegalArgumentException here, though protobuf stores them.
         */
        B put(String key, Object value) {
            try {
                json.put(key, value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return (B) this;
        }

        B addAll(String key, Iterable<? extends Message> messages) {
            JSONArray array = json.optJSONArray(key);
            if (array == null) {
                put(key, array = new JSONArray());
            }
            for (Message message : messages) {
                array.put(message.json);
            }
            return (B) this;
        }

        public B setPrice(double price) {
            return put("price", price);
        }

        public B setAdUnitId(String adUnitId) {
            return put("adUnitId", adUnitId);
        }

        public B setServerParams(StringValue serverParams) {
            return put("serverParams", serverParams.getValue());
        }

        public B setEstimatedPrice(Result.EstimatedPrice estimatedPrice) {
            return put("estimatedPrice", estimatedPrice.json);
        }

        public B setAdResponse(StringValue adResponse) {
            return put("adResponse", adResponse.getValue());
        }
    }

    public static final class Configuration extends Message {

        Configuration(JSONObject json) {
            super(json);
        }

        /**
         * Malformed input throws JSONException here rather than protobuf's
         * InvalidProtocolBufferException.
         */
        public static Configuration parseFrom(byte[] data) throws JSONException {
            return new Configuration(new JSONObject(new String(data, StandardCharsets.UTF_8)));
        }

        public String getId() {
            return json.optString("id");
        }

        public List<AdUnit> getAdUnitsList() {
            // A new mutable list on each call; protobuf list getters give unmodifiable lists, and
            // getCustomTargetingMap likewise builds a mutable map.
            List<AdUnit> adUnits = new ArrayList<>();
            JSONArray array = json.optJSONArray("adUnits");
            for (int i = 0; array != null && i < array.length(); i++) {
                adUnits.add(new AdUnit(array.optJSONObject(i)));
            }
            return adUnits;
        }

        public boolean hasRefreshUrl() {
            return json.has("refreshUrl");
        }

        public StringValue getRefreshUrl() {
            return string("refreshUrl");
        }

        public boolean hasCacheSize() {
            return json.has("cacheSize");
        }

        public UInt32Value getCacheSize() {
            return uint("cacheSize");
        }

        public boolean hasRetryBase() {
            return json.has("retryBase");
        }

        public UInt32Value getRetryBase() {
            return uint("retryBase");
        }

        public boolean hasMaxRetryDegree() {
            return json.has("maxRetryDegree");
        }

        public UInt32Value getMaxRetryDegree() {
            return uint("maxRetryDegree");
        }

        public boolean hasRefreshTimeout() {
            return json.has("refreshTimeout");
        }

        public UInt64Value getRefreshTimeout() {
            return UInt64Value.of(json.optLong("refreshTimeout"));
        }

        public boolean hasServerParams() {
            return json.has("serverParams");
        }

        public StringValue getServerParams() {
            return string("serverParams");
        }

        public boolean getShouldBreak() {
            return json.optBoolean("shouldBreak");
        }

        public static final class AdUnit extends Message {

            AdUnit(JSONObject json) {
                super(json);
            }

            public double getPrice() {
                return json.optDouble("price", 0);
            }

            public String getAdUnitId() {
                return json.optString("adUnitId");
            }

            public StringValue getServerParams() {
                return string("serverParams");
            }

            public boolean hasSleepTimeBefore() {
                return json.has("sleepTimeBefore");
            }

            public UInt32Value getSleepTimeBefore() {
                return uint("sleepTimeBefore");
            }

            public boolean hasSleepTimeAfter() {
                return json.has("sleepTimeAfter");
            }

            public UInt32Value getSleepTimeAfter() {
                return uint("sleepTimeAfter");
            }

            public boolean getOverrideCallbacks() {
                return json.optBoolean("overrideCallbacks");
            }

            public String getRequestAgent() {
                return json.optString("requestAgent");
            }

            public Map<String, String> getCustomTargetingMap() {
                Map<String, String> targeting = new java.util.LinkedHashMap<>();
                JSONObject pairs = json.optJSONObject("customTargeting");
                if (pairs != null) for (java.util.Iterator<String> keys = pairs.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    targeting.put(key, pairs.optString(key));
                }
                return targeting;
            }
        }
    }

    public static final class Result extends Message {

        Result(JSONObject json) {
            super(json);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends Waterfall.Builder<Builder> {

            public Builder setFormat(StringValue format) {
                return put("format", format.getValue());
            }

            public Builder setWaterfallId(String waterfallId) {
                return put("waterfallId", waterfallId);
            }

            public Builder addAllAdUnitResults(Iterable<AdUnit> adUnits) {
                return addAll("adUnitResults", adUnits);
            }

            public Builder addAllCachedAdUnits(Iterable<CachedAdUnit> cachedAdUnits) {
                return addAll("cachedAdUnits", cachedAdUnits);
            }

            /** String, number and bool fields keep their kind; others are sent as their string. */
            public Builder setExt(Struct ext) {
                // Null, list and nested struct values lose their content here, since
                // getStringValue gives its default for them, whereas a protobuf Struct keeps them.
                JSONObject fields = new JSONObject();
                for (Map.Entry<String, Value> field : ext.getFieldsMap().entrySet()) {
                    Value value = field.getValue();
                    Value.KindCase kind = value.getKindCase();
                    try {
                        fields.put(field.getKey(), kind == Value.KindCase.NUMBER_VALUE ? value.getNumberValue()
                                : kind == Value.KindCase.BOOL_VALUE ? value.getBoolValue() : value.getStringValue());
                    } catch (JSONException e) {
                        throw new IllegalArgumentException(e);
                    }
                }
                return put("ext", fields);
            }

            public Result build() {
                return new Result(json);
            }
        }

        public static final class EstimatedPrice extends Message {

            EstimatedPrice(JSONObject json) {
                super(json);
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            public static final class Builder extends Waterfall.Builder<Builder> {

                public Builder setValue(com.google.protobuf.DoubleValue value) {
                    return put("value", value.getValue());
                }

                public Builder setCurrency(StringValue currency) {
                    return put("currency", currency.getValue());
                }

                public Builder setPrecision(UInt32Value precision) {
                    return put("precision", precision.getValue());
                }

                public EstimatedPrice build() {
                    return new EstimatedPrice(json);
                }
            }
        }

        public static final class AdUnit extends Message {

            AdUnit(JSONObject json) {
                super(json);
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            public enum Status {
                STATUS_SUCCESS, STATUS_ERROR
            }

            public static final class Builder extends Waterfall.Builder<Builder> {

                public Builder setStatus(Status status) {
                    return put("status", status.name());
                }

                /**
                 * Keeps the error builder's own object, so later changes to it still show here,
                 * while protobuf builds the error when it is set.
                 */
                public Builder setError(Error.Builder error) {
                    return put("error", error.json);
                }

                public AdUnit build() {
                    return new AdUnit(json);
                }
            }

            public static final class Error {

                public static Builder newBuilder() {
                    return new Builder();
                }

                public static final class Builder extends Waterfall.Builder<Builder> {

                    public Builder setCode(int code) {
                        return put("code", code);
                    }

                    public Builder setDescription(String description) {
                        return put("description", description);
                    }
                }
            }
        }

        public static final class CachedAdUnit extends Message {

            CachedAdUnit(JSONObject json) {
                super(json);
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            public static final class Builder extends Waterfall.Builder<Builder> {

                public Builder setFrozen(boolean frozen) {
                    return put("frozen", frozen);
                }

                public CachedAdUnit build() {
                    return new CachedAdUnit(json);
                }
            }
        }
    }
}
