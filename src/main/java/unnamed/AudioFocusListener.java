/*
 * Forwards platform audio focus changes to a focus manager, running a fixed sequence of its calls
 * for each change and logging codes it doesn't recognise.
 */
package unnamed;

import android.media.AudioManager;

import androidx.media3.common.AudioAttributes;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
   public final androidx.media3.common.audio.a focusManager;

   public AudioFocusListener(androidx.media3.common.audio.a focusManager) {
      this.focusManager = focusManager;
   }

   @Override
   public final void onAudioFocusChange(int focusChange) {
      androidx.media3.common.audio.a focusManager = this.focusManager;
      focusManager.getClass();
      boolean duck = true;
      // AudioManager codes: -3 is a transient loss that may duck, -2 a transient loss, -1 a loss,
      // 1 a gain. Only -3 reaches the lone c(4) call, and not when d is set with a_4 equal to 1.
      switch (focusChange) {
         case -3:
         case -2:
            if (focusChange == -2 || ((AudioAttributes)focusManager.d) != null && focusManager.d.a_4 == 1) {
               duck = false;
            }

            if (duck) {
               focusManager.c(4);
            } else {
               focusManager.b(0);
               focusManager.c(3);
            }
            break;
         case -1:
            focusManager.b(-1);
            focusManager.a();
            focusManager.c(1);
            break;
         case 1:
            focusManager.c(2);
            focusManager.b(1);
            break;
         default:
            MiscUtils.logPrefixed(focusChange, "Unknown focus change type: ", "AudioFocusManager");
      }
   }
}
