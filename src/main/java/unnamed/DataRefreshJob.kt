package unnamed

// Runs the repository's refresh.
class DataRefreshJob(
    private val repository: androidx.paging.compose.LazyPagingItems<*>
) {
    suspend fun run() {
        // Suspends until refresh finishes, and exceptions from refresh reach the caller.
        repository.refresh()
    }
}
