// Shims of helper misc for unnamed/NetworkFetchBlock.kt, a copy of the response block of coil-network 3's
// NetworkFetcher.fetch: made-up names as typealiases of the coil classes, NetworkFetcher's R8 member
// names as extensions. Those members are private in NetworkFetcher, so they are called by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed.misc

import coil3.decode.ImageSource
import coil3.disk.DiskCache
import coil3.network.NetworkFetcher
import coil3.network.NetworkHeaders
import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import coil3.network.NetworkResponseBody
import coil3.network.internal.CONTENT_TYPE
import coil3.network.internal.readBuffer
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okio.Buffer
import okio.FileSystem

/**
 * These are aliases, not wrappers: a CacheSnapshot is a DiskCache.Snapshot and HttpStatusException
 * is coil's HttpException. The fetch code can therefore catch and throw the library's own types
 * under these names.
 */
typealias CacheSnapshot = DiskCache.Snapshot
typealias FetchResponse = NetworkResponse
typealias FetchRequest = NetworkRequest
/**
 * FetchOutcome is the SourceFetchResult a fetch returns, and DataOrigin is the DataSource it
 * reports.
 */
typealias FetchOutcome = coil3.fetch.SourceFetchResult
typealias DataOrigin = coil3.decode.DataSource
typealias HttpStatusException = coil3.network.HttpException

/**
 * Finds a method declared directly on NetworkFetcher by name and exact parameter types, then runs
 * it on this fetcher; a mismatch in the types array fails with NoSuchMethodException. The suspend
 * wrapper d passes its continuation as the last argument, so a suspension marker returned by
 * invoke flows back through suspendCoroutineUninterceptedOrReturn.
 */
private fun NetworkFetcher.call(name: String, types: Array<Class<*>>, vararg args: Any?): Any? {
    // The lookup and setAccessible run on every call, because nothing is cached between calls.
    val method = NetworkFetcher::class.java.getDeclaredMethod(name, *types).also { it.isAccessible = true }
    try {
        return method.invoke(this, *args)
    } catch (e: InvocationTargetException) {
        // Rethrows the exception the private method itself raised instead of the reflection
        // wrapper, so callers see the same exceptions a direct call would give.
        throw e.targetException
    }
}

/** NetworkFetcher.url */
val NetworkFetcher.a_4: String
    get() = NetworkFetcher::class.java.getDeclaredField("url").also { it.isAccessible = true }.get(this) as String

/** NetworkFetcher.writeToDiskCache(snapshot, cacheResponse, networkRequest, networkResponse) */
suspend fun NetworkFetcher.d(
    snapshot: DiskCache.Snapshot?,
    cacheResponse: NetworkResponse?,
    networkRequest: NetworkRequest,
    networkResponse: NetworkResponse,
): DiskCache.Snapshot? = suspendCoroutineUninterceptedOrReturn { continuation ->
    call(
        "writeToDiskCache",
        arrayOf(DiskCache.Snapshot::class.java, NetworkResponse::class.java, NetworkRequest::class.java, NetworkResponse::class.java, Continuation::class.java),
        snapshot, cacheResponse, networkRequest, networkResponse, continuation,
    )
}

/** NetworkFetcher.toNetworkResponseOrNull(snapshot) */
fun NetworkFetcher.i(snapshot: DiskCache.Snapshot): NetworkResponse? =
    call("toNetworkResponseOrNull", arrayOf(DiskCache.Snapshot::class.java), snapshot) as NetworkResponse?

/** NetworkFetcher.toImageSource(snapshot) */
fun NetworkFetcher.h(snapshot: DiskCache.Snapshot): ImageSource =
    call("toImageSource", arrayOf(DiskCache.Snapshot::class.java), snapshot) as ImageSource

/** NetworkFetcher.fileSystem */
fun NetworkFetcher.e(): FileSystem = call("getFileSystem", arrayOf()) as FileSystem

/** headers[CONTENT_TYPE] */
fun NetworkHeaders.a(): String? = get(CONTENT_TYPE)

/**
 * readBuffer pulls the whole response body into one in-memory okio Buffer before returning, so
 * memory use grows with the body size.
 */
object BodyReader {
    /** NetworkResponseBody.readBuffer() */
    suspend fun readAll(body: NetworkResponseBody): Buffer = body.readBuffer()
}

/** ImageSource(source, fileSystem, metadata) */
fun BufferImageSource(source: okio.BufferedSource, fileSystem: FileSystem, metadata: ImageSource.Metadata?): ImageSource =
    ImageSource(source, fileSystem, metadata)

/** NetworkFetcher.getMimeType(url, contentType) */
@OptIn(coil3.annotation.InternalCoilApi::class)
fun NetworkFetcher.f(url: String, contentType: String?): String? = getMimeType(url, contentType)
