package unnamed

// ServiceDefinition 21's names for DramaPlayerViewModel's first and last constructor types.
typealias CustomPlayer = PlaybackAudioFocusHandler
typealias PlayerComponent = AppEventCoordinator
