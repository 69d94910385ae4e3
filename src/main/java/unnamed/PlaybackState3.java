package unnamed;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.TrackSelectorResult;

import android.os.SystemClock;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Information about an ongoing playback.
 */
public final class PlaybackState3 {

  /** Returns placeholder information for before a period is being loaded. */
  public static PlaybackState3 createInitial(TrackSelectorResult trackSelectorResult) {
    ImmutableList emptyIterator = ImmutableList.of();
    // Initial state: both the current and loading ids are EMPTY_PERIOD. The requested position is
    // Long.MIN_VALUE + 1 (unset). State code is 1 with playWhenReady off, so isPlaying is false
    // and the position estimate stays frozen.
    return new PlaybackState3(
            Timeline.EMPTY,
            EMPTY_PERIOD,
            /* requestedContentPositionUs= */ -9223372036854775807L,
            /* discontinuityStartPositionUs= */ 0,
            /* playbackState= */ 1,
            /* playbackError= */ null,
            /* isLoading= */ false,
            TrackGroupArray.EMPTY,
            trackSelectorResult,
            ImmutableList.of(),
            EMPTY_PERIOD,
            /* playWhenReady= */ false,
            /* playWhenReadyChangeReason= */ 1,
            /* suppressionReason= */ 0,
            PlaybackParameters.DEFAULT,
            /* bufferedPositionUs= */ 0,
            /* totalBufferedDurationUs= */ 0,
            /* positionUs= */ 0,
            /* realtimeMs= */ 0,
            /* sleepingForOffload= */ false);
  }

  /**
   * Shared id for "nothing loaded". The initial state uses it for both the current and the loading
   * period.
   */
  public static final MediaSource.MediaPeriodId EMPTY_PERIOD = new MediaSource.MediaPeriodId(new Object());

  /** The current timeline. */
  public final Timeline timeline;
  /** The id of the current period. */
  public final MediaSource.MediaPeriodId periodId;

  /** The requested start position, in microseconds. */
  public final long requestedPositionUs;

  /**
   * Set from the constructor's fifth argument. withNewPeriod supplies its durationUs argument in
   * this slot.
   */
  public final long durationUs;

  /** The current playback state code. */
  public final int playbackStateCode;
  /** The error state of the playback, or null if there is no error. */
  public final ExoPlaybackException playbackError;
  /** Whether the player is currently loading. */
  public final boolean isLoading;
  /** The currently available track groups. */
  public final TrackGroupArray trackGroups;
  /** The result of the current track selection. */
  public final TrackSelectorResult trackSelectorResult;
  /**
   * Passed through unchanged by every copy method except withNewPeriod.
   */
  public final List loadingPeriods;
  /**
   * The id of the currently loading period, or {@link #EMPTY_PERIOD} if no media is loaded yet.
   */
  public final MediaSource.MediaPeriodId loadingPeriodId;
  /** Whether the player should be playing when it is ready. */
  public final boolean playWhenReady;
  /** The last reason for a change to {@code playWhenReady}. */
  public final int playWhenReadyChangeReason;
  /** The suppression reason for the player being ready when it is. */
  public final int suppressionReason;
  /** The last used playback parameters. */
  public final PlaybackParameters playbackParameters;

  /**
   * The buffered position in microseconds to which media handled by this player has been loaded.
   */
  public volatile long bufferedPositionUs;

  /**
   * The total buffered duration in microseconds.
   */
  public volatile long totalBufferedDurationUs;

  /**
   * The position in microseconds at the time of the last update, used by
   * {@link #getEstimatedPositionUs()}.
   */
  public volatile long currentLoadingPositionUs;

  /**
   * The realtime in milliseconds of the last position update, used to measure elapsed time.
   */
  public volatile long lastUpdateTimeMs;

  /**
   * Whether the player is sleeping for offload.
   */
  public final boolean sleepingForOffload;

  /**
   * Stores every argument as given, with no validation or defaults. positionUs and realtimeMs form
   * the base pair that position estimates start from.
   */
  public PlaybackState3(
          Timeline timeline,
          MediaSource.MediaPeriodId periodId,
          long requestedPositionUs,
          long discontinuityStartPositionUs,
          int playbackState,
          ExoPlaybackException playerError,
          boolean isLoading,
          TrackGroupArray trackGroups,
          TrackSelectorResult trackSelectorResult,
          List<Metadata> loadingPeriods,
          MediaSource.MediaPeriodId loadingMediaPeriodId,
          boolean playWhenReady,
          int playWhenReadyChangeReason,
          int suppressionReason,
          PlaybackParameters playbackParameters,
          long bufferedPositionUs,
          long totalBufferedDurationUs,
          long positionUs,
          long realtimeMs,
          boolean sleepingForOffload) {
    this.timeline = timeline;
    this.periodId = periodId;
    this.requestedPositionUs = requestedPositionUs;
    this.durationUs = discontinuityStartPositionUs;
    this.playbackStateCode = playbackState;
    this.playbackError = playerError;
    this.isLoading = isLoading;
    this.trackGroups = trackGroups;
    this.trackSelectorResult = trackSelectorResult;
    this.loadingPeriods = loadingPeriods;
    this.loadingPeriodId = loadingMediaPeriodId;
    this.playWhenReady = playWhenReady;
    this.playWhenReadyChangeReason = playWhenReadyChangeReason;
    this.suppressionReason = suppressionReason;
    this.playbackParameters = playbackParameters;
    this.bufferedPositionUs = bufferedPositionUs;
    this.totalBufferedDurationUs = totalBufferedDurationUs;
    this.currentLoadingPositionUs = positionUs;
    this.lastUpdateTimeMs = realtimeMs;
    this.sleepingForOffload = sleepingForOffload;
  }

  /** Returns a copy with the position set to the current estimate and the update time set to now. */
  public PlaybackState3 copyWithUpdatedPosition() {
    // Folds the current estimate into the stored position and restamps the time, so later
    // estimates start from this copy. When not playing, the position is kept as is and only the
    // timestamp moves.
    return new PlaybackState3(
        timeline,
        periodId,
        requestedPositionUs,
        durationUs,
        playbackStateCode,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        loadingPeriods,
        loadingPeriodId,
        playWhenReady,
        playWhenReadyChangeReason,
        suppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
            getEstimatedPositionUs(),
        SystemClock.elapsedRealtime(),
        sleepingForOffload);
  }

  /**
   * Returns a new instance with the loading state set to {@code isLoading}.
   *
   */
  public PlaybackState3 withLoading(boolean isLoading) {
    // Every with* method copies all twenty fields and replaces only the named ones. Adding a field
    // means updating each constructor call.
    return new PlaybackState3(
        timeline,
        periodId,
        requestedPositionUs,
        durationUs,
        playbackStateCode,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        loadingPeriods,
        loadingPeriodId,
        playWhenReady,
        playWhenReadyChangeReason,
        suppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        currentLoadingPositionUs,
        lastUpdateTimeMs,
        sleepingForOffload);
  }

  /**
   * Returns a new instance with the loading media period id set to {@code loadingMediaPeriodId}.
   */
  public PlaybackState3 withLoadingPeriodId(MediaSource.MediaPeriodId loadingMediaPeriodId) {
    return new PlaybackState3(
        timeline,
        periodId,
        requestedPositionUs,
        durationUs,
        playbackStateCode,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        loadingPeriods,
        loadingMediaPeriodId,
        playWhenReady,
        playWhenReadyChangeReason,
        suppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        currentLoadingPositionUs,
        lastUpdateTimeMs,
        sleepingForOffload);
  }

  /**
   * Returns a new instance with the new period {@code periodId}, positions, track groups, track
   * selection and list, with the update time set to now.
   */
  public PlaybackState3 withNewPeriod(
      MediaSource.MediaPeriodId periodId,
      long currentLoadingPositionUs,
      long requestedAdGroupIndex,
      long durationUs,
      long totalBufferedDurationUs,
      TrackGroupArray trackGroups,
      TrackSelectorResult trackSelectorResult,
      List loadingPeriods
  ){
    // The third argument becomes requestedPositionUs and the fifth replaces
    // totalBufferedDurationUs. The timeline, loading period id, play state and buffered position
    // are kept, and the timestamp is reset because the position is new.
    return new PlaybackState3(
        timeline,
        periodId,
        requestedAdGroupIndex,
        durationUs,
        playbackStateCode,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        loadingPeriods,
        loadingPeriodId,
        playWhenReady,
        playWhenReadyChangeReason,
        suppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        /* currentLoadingPositionUs= */ currentLoadingPositionUs,
        /* lastUpdateTimeMs= */ SystemClock.elapsedRealtime(),
        sleepingForOffload);
  }

  /**
   * Returns a new instance with {@link #playbackStateCode} set to the given value.
   *
   */
  public PlaybackState3 withPlaybackState(int playbackState) {
    return new PlaybackState3(
        timeline,
        periodId,
        requestedPositionUs,
        durationUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        loadingPeriods,
        loadingPeriodId,
        playWhenReady,
        playWhenReadyChangeReason,
        suppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        currentLoadingPositionUs,
        lastUpdateTimeMs,
        sleepingForOffload);
  }

  /**
   * Returns a copy with the specified error or null.
   *
   */
  public PlaybackState3 withPlaybackError(
      ExoPlaybackException playbackError) {
    return new PlaybackState3(
        timeline,
            periodId,
        requestedPositionUs,
        durationUs,
        playbackStateCode,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        loadingPeriods,
            loadingPeriodId,
        playWhenReady,
        playWhenReadyChangeReason,
        suppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        currentLoadingPositionUs,
        lastUpdateTimeMs,
        sleepingForOffload);
  }

  /** Returns a non-mutable copy with the given playback parameters. */
  public PlaybackState3 withPlaybackParameters(PlaybackParameters playbackParameters) {
    return new PlaybackState3(
        timeline,
        periodId,
        requestedPositionUs,
        durationUs,
        playbackStateCode,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        loadingPeriods,
        loadingPeriodId,
        playWhenReady,
        playWhenReadyChangeReason,
        suppressionReason,
            playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        currentLoadingPositionUs,
        lastUpdateTimeMs,
        sleepingForOffload);
  }

  /**
   * Returns a new instance with the given play when ready state and change reason.
   *
   */
  public PlaybackState3 withPlayWhenReady(
      int playWhenReadyChangeReason,
      int suppressionReason,
      boolean playWhenReady) {
    // Arguments are taken in the order reason, suppression, flag. This differs from the
    // constructor's order of flag, reason, suppression.
    return new PlaybackState3(
        timeline,
        periodId,
        requestedPositionUs,
        durationUs,
        playbackStateCode,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        loadingPeriods,
        loadingPeriodId,
        playWhenReady,
        playWhenReadyChangeReason,
            suppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        currentLoadingPositionUs,
        lastUpdateTimeMs,
        sleepingForOffload);
  }

  public PlaybackState3 withSleepingForOffload(boolean sleepingForOffload) {
    return new PlaybackState3(
        timeline,
        periodId,
        requestedPositionUs,
        durationUs,
        playbackStateCode,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        loadingPeriods,
        loadingPeriodId,
        playWhenReady,
        playWhenReadyChangeReason,
        suppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        currentLoadingPositionUs,
        lastUpdateTimeMs,
        sleepingForOffload);
  }

  /** Returns a non-mutable copy with the given timeline. */
  public PlaybackState3 withTimeline(Timeline timeline) {
    return new PlaybackState3(
        timeline,
        periodId,
        requestedPositionUs,
        durationUs,
        playbackStateCode,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        loadingPeriods,
        loadingPeriodId,
        playWhenReady,
        playWhenReadyChangeReason,
        suppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
            currentLoadingPositionUs,
        lastUpdateTimeMs,
        sleepingForOffload);
  }

  /**
   * Returns an estimation of current playout position in microseconds, depending on when the player
   * position was last updated.
   */
  public long getEstimatedPositionUs() {
    // When not playing, the position stays frozen at the last update.
    if (!isPlaying()) {
      return currentLoadingPositionUs;
    }
    // Re-read until both volatile fields belong to the same update.
    while (true) {
      long lastUpdateTimeMs = this.lastUpdateTimeMs;
      long currentLoadingPositionUs = this.currentLoadingPositionUs;
      // Only a change of lastUpdateTimeMs triggers a retry, so a writer must change it whenever
      // the position changes.
      if (lastUpdateTimeMs == this.lastUpdateTimeMs) {
        long timeSinceLastUpdateMs = SystemClock.elapsedRealtime() - lastUpdateTimeMs;
        float playbackSpeed = this.playbackParameters.speed;
        // For example, at speed 1.5, 400 ms after an update at 2,000 ms of media, the estimate is
        // 2,000 + 600 = 2,600 ms, returned in microseconds. The cast truncates fractional
        // milliseconds.
        long estimatedPositionMs = Util.usToMs(currentLoadingPositionUs)
                + (long) (playbackSpeed * timeSinceLastUpdateMs);
        return Util.msToUs(estimatedPositionMs);
      }
    }
  }

  /**
   * Playing requires state code 3, playWhenReady set and suppression reason 0. Anything else
   * freezes the estimate.
   */
  public boolean isPlaying() {
    return playbackStateCode == 3
        && playWhenReady
        && suppressionReason == 0;
  }


}
