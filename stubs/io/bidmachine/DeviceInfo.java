// Stand-in for the ad SDK's device snapshot (io.bidmachine.DeviceInfo): read from the device.
package io.bidmachine;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

public class DeviceInfo {
    private final float screenDensity;
    private final int screenDpi;
    private final String phoneMCCMNC;
    private final String phoneCarrier;

    public DeviceInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenDensity = metrics.density;
        screenDpi = metrics.densityDpi;
        TelephonyManager phone = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        phoneMCCMNC = phone == null ? null : phone.getNetworkOperator();
        phoneCarrier = phone == null ? null : phone.getNetworkOperatorName();
    }

    public float getScreenDensity() { return screenDensity; }
    public int getScreenDpi() { return screenDpi; }
    public String getModel() { return Build.MODEL; }
    public String getHwv() { return Build.HARDWARE; }
    public String getPhoneMCCMNC() { return phoneMCCMNC; }
    public String getPhoneCarrier() { return phoneCarrier; }
}
