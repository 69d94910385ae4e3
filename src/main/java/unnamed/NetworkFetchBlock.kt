/*
 * Handles one network response for a fetch. The response first passes through fetcher.d with the
 * current snapshot, whose result replaces snapshotRef; statuses outside 2xx other than 304 then
 * throw. With a snapshot, the outcome reads from it and cacheResponseRef is refreshed from it;
 * otherwise the full body is returned if non-empty, else null. Both refs are shared with the
 * caller and updated in place.
 */
package unnamed

import kotlin.jvm.internal.Ref
import unnamed.misc.*

class NetworkFetchBlock(
    private val snapshotRef: Ref.ObjectRef<CacheSnapshot?>,
    private val fetcher: coil3.network.b,
    private val cacheResponseRef: Ref.ObjectRef<FetchResponse?>,
    private val request: FetchRequest,
) : suspend (FetchResponse) -> FetchOutcome? {

    override suspend fun invoke(response: FetchResponse): FetchOutcome? {
        // Store the response in the disk cache and keep the resulting snapshot
        snapshotRef.element = fetcher.d(snapshotRef.element, cacheResponseRef.element, request, response)
        val code = response.code
        // Example: 204 and 304 pass, 199 and 301 throw.
        if ((200 > code || code >= 300) && code != 304) {
            throw HttpStatusException(response)
        }
        val snapshot = snapshotRef.element
        if (snapshot != null) {
            cacheResponseRef.element = fetcher.i(snapshot)
            val source = fetcher.h(snapshotRef.element!!)
            return FetchOutcome(
                source,
                fetcher.f(fetcher.a_4, cacheResponseRef.element?.headers?.a()),
                DataOrigin.NETWORK,
            )
        }
        // No snapshot could be read: fall back to the response body if it is not empty
        val body = response.body ?: error("body == null")
        val buffer = BodyReader.readAll(body)
        if (buffer.size > 0L) {
            return FetchOutcome(
                BufferImageSource(buffer, fetcher.e(), null),
                fetcher.f(fetcher.a_4, response.headers.a()),
                DataOrigin.NETWORK,
            )
        }
        return null
    }
}
