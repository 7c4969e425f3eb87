/*
 * Java-callable helpers: a one-element immutable list, and a lookup of the audio service.
 */
package util;

import android.content.Context;
import android.media.AudioManager;

import java.util.Collections;
import java.util.List;

public final class CommonUtils {
    public static List<Object> listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static AudioManager getAudioManager(Context context) {
        // Goes through the application context rather than the one passed in; a null context
        // throws.
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
