package unnamed;

import androidx.media3.exoplayer.drm.KeyRequestInfo;

/** Receives DRM session events for a media period. */
public interface DrmEventListener {

  /**
   * Each callback names the window index and media period that the DRM event applies to.
   */
  void onDrmSessionManagerError(int windowIndex, MediaPeriodRef mediaPeriodId, Exception cause);

  void onDrmKeysLoaded(int windowIndex, MediaPeriodRef mediaPeriodId);

  void onDrmKeysRemoved(int windowIndex, MediaPeriodRef mediaPeriodId);

  void onDrmKeysRestored(int windowIndex, MediaPeriodRef mediaPeriodId);

  void onDrmSessionAcquired(int windowIndex, MediaPeriodRef mediaPeriodId, int state);

  void onDrmKeyRequest(
      int windowIndex, MediaPeriodRef mediaPeriodId, KeyRequestInfo keyRequestInfo);
}
