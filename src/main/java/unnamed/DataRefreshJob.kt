package unnamed

// Runs the repository's refresh.
class DataRefreshJob(
    private val repository: EpisodeInteractor
) {
    suspend fun run() {
        // Suspends until refresh finishes, and exceptions from refresh reach the caller.
        repository.refresh()
    }
}
