package unnamed;

import android.content.Context;
import android.media.AudioManager;

import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.Util;

/** media3's Util/AudioManagerCompat statics under the name the player copies use. */
public final class AudioUtil {
    public static final String deviceInfo = Util.DEVICE_DEBUG_INFO;

    private AudioUtil() {}

    public static AudioManager getAudioManager(Context context) {
        return AudioManagerCompat.getAudioManager(context);
    }
}
