/*
 * Declares callbacks for DRM session events, each naming the window index and media period it
 * concerns; errors also pass the exception, session acquisition an int state, and key requests a
 * KeyRequestInfo.
 */
package unnamed;
import androidx.media3.exoplayer.source.MediaSource;


/** Receives DRM session events for a media period. */
public interface DrmEventListener {

  void onDrmSessionManagerError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception cause);

  void onDrmKeysLoaded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

  void onDrmKeysRemoved(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

  void onDrmKeysRestored(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

  void onDrmSessionAcquired(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, int state);

  void onDrmKeyRequest(
      int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, KeyRequestInfo keyRequestInfo);
}
