/*
 * Converts waterfall ad-unit settings and price data into Google Mobile Ads request objects and
 * protobuf price messages. buildAdRequest turns a unit's request agent and custom targeting into a
 * request. toEstimatedPrice copies a reported AdValue into an EstimatedPrice, and
 * extractEstimatedPrice builds the same message from fields read reflectively off an arbitrary
 * object.
 */
package app.ads;

import android.text.TextUtils;

import com.google.protobuf.DoubleValue;
import com.google.protobuf.StringValue;
import com.google.protobuf.UInt32Value;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import io.bidmachine.protobuf.Waterfall;

import java.util.Map;

import reflection.ReflectionUtils;

public abstract class AdRequestUtils {

    public static AdManagerAdRequest buildAdRequest(Waterfall.Configuration.AdUnit adUnit) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();

        String requestAgent = adUnit.getRequestAgent();
        // A null or empty agent leaves the builder's agent unset instead of sending a blank one.
        if (!TextUtils.isEmpty(requestAgent)) {
            builder.setRequestAgent(requestAgent);
        }

        for (Map.Entry<String, String> entry : adUnit.getCustomTargetingMap().entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Pairs with an empty key or an empty value are dropped; with no usable pairs the
            // request carries no custom targeting at all.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                builder.addCustomTargeting(key, value);
            }
        }

        return builder.build();
    }

    public static Waterfall.Result.EstimatedPrice toEstimatedPrice(AdValue adValue) {
        // The micros amount is stored unconverted: an AdValue of 1500000 micros becomes a value of
        // 1500000.0, not 1.5.
        return Waterfall.Result.EstimatedPrice.newBuilder()
                .setValue(DoubleValue.newBuilder().setValue(adValue.getValueMicros()).build())
                .setCurrency(StringValue.newBuilder().setValue(adValue.getCurrencyCode()).build())
                .setPrecision(UInt32Value.newBuilder().setValue(adValue.getPrecisionType()).build())
                .build();
    }

    // Reads price data reflectively along the given field path; any failure yields null.
    public static Waterfall.Result.EstimatedPrice extractEstimatedPrice(String[] path, Object target) {
        try {
            Object value = ReflectionUtils.resolvePath(path, target);
            if (value == null) {
                return null;
            }

            // The three fields are cast to Integer, String and Number; a field of another type
            // throws ClassCastException, which the catch below absorbs.
            Integer precisionType = (Integer) ReflectionUtils.readField(value, value.getClass(), "b");
            String currencyCode = (String) ReflectionUtils.readField(value, value.getClass(), "c");
            Number valueMicros = (Number) ReflectionUtils.readField(value, value.getClass(), "d");

            // When all three reads are null no message is built; otherwise only the non-null
            // fields are set, so a missing currency leaves that field unset while value and
            // precision are still filled.
            if (precisionType != null || currencyCode != null || valueMicros != null) {
                Waterfall.Result.EstimatedPrice.Builder builder = Waterfall.Result.EstimatedPrice.newBuilder();
                if (valueMicros != null) {
                    builder.setValue(DoubleValue.newBuilder().setValue(valueMicros.doubleValue()).build());
                }
                if (currencyCode != null) {
                    builder.setCurrency(StringValue.newBuilder().setValue(currencyCode).build());
                }
                if (precisionType != null) {
                    builder.setPrecision(UInt32Value.newBuilder().setValue(precisionType.intValue()).build());
                }
                return builder.build();
            }
        } catch (Throwable ignored) {
        }

        return null;
    }

}
