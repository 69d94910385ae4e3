/*
 * Merges player, media-source, bandwidth and DRM event callbacks into one listener type that adds
 * no methods.
 */
package unnamed;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

public interface ExtendedStore extends Player.Listener, MediaSourceEventListener, BandwidthMeter.EventListener, DrmEventListener {
}
