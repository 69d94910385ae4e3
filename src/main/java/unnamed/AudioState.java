package unnamed;

import android.media.AudioManager;

public final class AudioState {
    public static VolumeState volumeState;
    public static AudioManager audioManager;
    public static AudioHelper audioHelper;
    public static final AudioState INSTANCE = new AudioState();

    private AudioState() {
    }
}
