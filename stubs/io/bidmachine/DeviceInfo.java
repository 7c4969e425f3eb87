// Stand-in for the ad SDK's device snapshot (io.bidmachine.DeviceInfo): read from the device.
package io.bidmachine;

import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

public class DeviceInfo {
    private final Context context;
    private final float screenDensity;
    private final int screenDpi;
    private final String phoneMCCMNC;
    private final String phoneCarrier;

    public DeviceInfo(Context context) {
        this.context = context;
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
    public String getHWV() { return Build.HARDWARE; }
    public String getPhoneMCCMNC() { return phoneMCCMNC; }
    public String getPhoneCarrier() { return phoneCarrier; }

    private StatFs disk() { return new StatFs(Environment.getDataDirectory().getPath()); }

    public Long getAvailableDiskSpaceInMB() { return disk().getAvailableBytes() >> 20; }
    public Long getTotalDiskSpaceInMB() { return disk().getTotalBytes() >> 20; }

    public String getSimCarrier() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? null : tm.getSimOperatorName();
    }

    public Ram getRam() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return new Ram(info.totalMem, info.availMem);
    }

    public Chip getCpu() { return new Chip(Build.HARDWARE, Build.MANUFACTURER); }
    public Chip getGpu() { return new Chip(null, null); }
    public Audio getAudio() { return new Audio(); }

    public static final class Ram {
        private final long total, free;

        Ram(long total, long free) { this.total = total; this.free = free; }

        public Long getTotalMemBytes() { return total; }
        public Long getFreeMemBytes() { return free; }
    }

    public static final class Chip {
        private final String name, vendor;

        Chip(String name, String vendor) { this.name = name; this.vendor = vendor; }

        public String getName() { return name; }
        public String getVendor() { return vendor; }
    }

    public static final class Audio {
        /** Music volume from 0 to 1, or null without audio. */
        public Float getVolumeLevel(Context context) {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int max = am == null ? 0 : am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            return max == 0 ? null : (float) am.getStreamVolume(AudioManager.STREAM_MUSIC) / max;
        }
    }
}
