/*
 * Forwards a MediaPlayer's prepared event to InflateView, passing both the player captured at
 * construction and the one the framework reports as prepared.
 */
package in.dortarix.hypersdk.core;

import android.media.MediaPlayer;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
  public final MediaPlayer mediaPlayer;
  
  public MediaPreparedListener(MediaPlayer mediaPlayer) {
    this.mediaPlayer = mediaPlayer;
  }
  
  @Override
  public final void onPrepared(MediaPlayer preparedPlayer) {
    InflateView.onMediaPrepared(this.mediaPlayer, preparedPlayer);
  }
}
