/*
 * Stores the callback in AudioState on every call. The first successful call also registers a
 * volume-change receiver on the main activity context; once audioHelper is set, later calls only
 * swap the callback. Any exception nulls all three shared fields, so the next call retries
 * registration.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.media.AudioManager

internal class VolumeReceiverRegistrar(private val block: () -> Unit) {

    fun register() {
        try {
            AudioState.volumeState = block;
            if(AudioState.audioHelper != null) {
                return
            }
            val context = MainActivityHolder.mainActivityContext
            AudioState.audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            if (AudioState.audioManager == null) {
                return
            }

            AudioState.audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
            AudioState.audioHelper = VolumeChangeReceiver()
            val  filter = IntentFilter("android.media.VOLUME_CHANGED_ACTION")
            context.registerReceiver(AudioState.audioHelper, filter)
        } catch(exception: Exception) {
            AudioState.audioHelper = null;
            AudioState.audioManager = null;
            AudioState.volumeState = null;
        }
    }
}
