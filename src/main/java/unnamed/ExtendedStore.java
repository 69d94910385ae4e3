package unnamed;

/**
 * Combines the playback, source, bandwidth and DRM listener contracts and adds no members.
 */
public interface ExtendedStore extends PlaybackEventListener, SourceEventListener, BandwidthEventListener, DrmEventListener {
}
