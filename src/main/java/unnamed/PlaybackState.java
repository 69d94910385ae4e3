/*
 * Holds the details of one playback event: session, timeline, media period id, buffered time,
 * speed, stall flag and duration. The constructor also takes a position, an active flag and a
 * millisecond time, but does not store them.
 */
package unnamed;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

public final class PlaybackState {
    public final PlaybackSessionId sessionId;
    public final Timeline media;
    public final MediaSource.MediaPeriodId mediaKey;
    public final long bufferedUs;
    public final float speed;
    public final boolean stalled;
    public final long durationUs;
    
    /**
     * The parameter order differs from the stored fields; positionUs, active and timeMs are
     * accepted but not stored.
     */
    public PlaybackState(final PlaybackSessionId sessionId, final Timeline media, final MediaSource.MediaPeriodId mediaKey, final long positionUs, final long bufferedUs, final float speed, final boolean active, final boolean stalled, final long durationUs, final long timeMs) {
        this.sessionId = sessionId;
        this.media = media;
        this.mediaKey = mediaKey;
        this.bufferedUs = bufferedUs;
        this.speed = speed;
        this.stalled = stalled;
        this.durationUs = durationUs;
    }
}
