/*
 * Static holder for a volume callback, an AudioManager and a receiver; nothing here assigns them,
 * so each starts null.
 */
package unnamed;

import android.media.AudioManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AudioState {
    public static Function0<Unit> volumeState;
    public static AudioManager audioManager;
    public static VolumeChangeReceiver audioHelper;
    public static final AudioState INSTANCE = new AudioState();

    private AudioState() {
    }
}
