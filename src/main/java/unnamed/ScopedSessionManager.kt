package unnamed

/** The player session of one DramaPlayerViewModel scope: its activity, preload manager and session settings. */
internal class ScopedSessionManager(
    val activityProvider: ActivityProvider,
    val preloadManagerHolder: PreloadManagerHolder,
    val config: SessionConfig,
) {
    /** Settings of a player session (none are set yet). */
    class SessionConfig
}
