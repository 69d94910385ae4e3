/*
 * Fetches with params through the repository's service provider, then converts the response with
 * toResult.
 */
package unnamed

class FetchAndMapRequest(private val repository: NetworkClient, private val params: Map<String, String>) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return toResult(
            repository.serviceProvider.get()
                .fetch(params)
        )
    }
}
