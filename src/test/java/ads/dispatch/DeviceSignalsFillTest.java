/*
 * Checks three DeviceSignalsTask kinds. Kind 1 fills an SDK Device with the time, total memory and
 * boot time. Kind 2 writes the model into MaskedSignals masked by the session privacy. Kind 3
 * replaces the adcom ifa with zeros and moves the real id and the limit-tracking flag into masked
 * signals.
 */
package ads.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import app.ads.internal.SessionPrivacy;
import bytes.ByteConverter;
import io.bidmachine.DeviceInfo;
import io.bidmachine.protobuf.sdk.Device;
import io.bidmachine.protobuf.sdk.MaskedSignals;
import io.bidmachine.w1_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceSignalsFillTest {
    final Context context = RuntimeEnvironment.getApplication();
    final DeviceInfo info = new DeviceInfo(context);

    @Test
    public void fillsDeviceSignalsAndMasksUserAgentSignals() {
        Device.Builder device = new Device.Builder();
        new DeviceSignalsTask(context, device, new w1_2(), info, 1).invoke();
        assertTrue(device.time > 0);
        assertEquals(info.getRam().getTotalMemBytes().longValue(), device.totalmem);
        // The latest boot time must also be the first entry of the boot history.
        assertEquals(device.lastbootupV2, (long) device.lastbootupHistory.get(0));

        MaskedSignals.Builder masked = new MaskedSignals.Builder();
        SessionPrivacy privacy = new SessionPrivacy("s1");
        new DeviceSignalsTask(masked, privacy, info, context, 2).invoke();
        // The expected value goes through the same encode, mask and convert steps; the next check
        // makes sure masking really changed it.
        assertEquals(ByteConverter.convert(privacy.mask(encoding.ValueEncoder.encodeString(info.getModel()))), masked.model);
        assertTrue(!masked.model.equals(ByteConverter.convert(encoding.ValueEncoder.encodeString(info.getModel()))));

        com.explorestack.protobuf.adcom.Context.Device.Builder adcom = new com.explorestack.protobuf.adcom.Context.Device.Builder();
        adcom.ifa = "ad-id";
        io.bidmachine.y_2.d = new io.bidmachine.y_2.Info("ad-id", true);
        new DeviceSignalsTask(adcom, masked, privacy, context, 3).invoke();
        // The readable ifa becomes the all-zero UUID, while the masked signals keep the original
        // id.
        assertEquals("00000000-0000-0000-0000-000000000000", adcom.ifa);
        assertEquals(ByteConverter.convert(privacy.mask(encoding.ValueEncoder.encodeString("ad-id"))), masked.ifa);
        // Limit-tracking true is encoded as the int 1 before masking.
        assertEquals(ByteConverter.convert(privacy.mask(encoding.ValueEncoder.encodeInt(1))), masked.lmt);
        // The static y_2.d is reset so later tests start without it.
        io.bidmachine.y_2.d = null;
    }
}
