/*
 * Lists the product names of audio outputs whose type is one of the listed headset kinds. It
 * returns null when the audio service is missing. An empty list means no headset is connected.
 */
package headset

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager

object HeadsetDetector {
    /**
     * Only these five output types count; speakers and all other outputs are filtered out.
     */
    private val HEADSET_TYPES = setOf(
        AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
        AudioDeviceInfo.TYPE_BLUETOOTH_A2DP, AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_USB_HEADSET
    )

    /** Names of the connected headsets, or null when audio is unavailable. */
    fun getConnectedHeadsets(context: Context): List<String>? =
        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?)
            ?.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            ?.filter { it.type in HEADSET_TYPES }
            ?.map { it.productName.toString() }
}
