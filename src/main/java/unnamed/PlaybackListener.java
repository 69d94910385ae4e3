/*
 * Callback interface for playback lifecycle events. Implementers must handle prepare, stop, pause,
 * item change and release. Start, track change and position change default to doing nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface PlaybackListener {

    public void onPrepare(PlaybackItem item, PlaybackConfig config, PlaybackSession session, Function1 callback);

    public default void onStart() {}

    public void onStop();

    public default void onTracksChanged(PlaybackItem item, PlaybackFormat format, PlaybackTrack track, PlaybackSource source, PlaybackPosition start, PlaybackPosition end) {}

    public void onPause();

    public void onItemChanged(PlaybackItem previous, PlaybackItem next);

    public void onRelease();

    public default void onPositionChanged(PlaybackPosition position) {}
}
