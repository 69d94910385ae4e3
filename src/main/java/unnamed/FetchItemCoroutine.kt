/*
 * Suspend callback that fetches for the given locale through the client's API provider and passes
 * the response to PageRefs.toResult.
 */
package unnamed

internal class FetchItemCoroutine(
    private val source: NetworkClient,
    private val locale: String,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        PageRefs.toResult(source.apiProvider.get().fetch(locale))

}
