/*
 * Flattens a request's headers and its outgoing content's headers into key/value callbacks, and
 * links a call's job to the caller's coroutine job. Header names and separators are decoded from
 * the shared encodedStrings array, each call reading a slice by offset and length. mergeHeaders
 * emits merged headers first, then an optional user agent, then type and length, so those arrive
 * last.
 */
package io.ktor.client.engine

import io.ktor.client.utils.buildHeaders
import io.ktor.http.Headers
import io.ktor.http.content.OutgoingContent
import io.ktor.util.PlatformUtils
import io.ktor.utils.io.InternalAPI
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import unnamed.StringCodec
import unnamed.StringTable
import unnamed.StringVault

// Encoded text from which the strings of this file are decoded.
private val encodedStrings = shortArrayOf(602, 601, 606, 579, 540, 594, 605, 600, 596, 607, 581, 702, 657, 730, 698,
    664, 659, 670, 657, 670, 658, 659, 730, 676, 670, 665, 660, 658, 1928, 1959, 2028, 1940, 1967, 1964, 1966,
    1957, 1960, 1959, 1960, 1956, 1957, 2028, 1938, 1960, 1967, 1954, 1956, 2693, 2720, 2741, 2724, 1305, 1316,
    1324, 1333, 1326, 1337, 1327, 1839, 1794, 1808, 1815, 1870, 1838, 1804, 1799, 1802, 1797, 1802, 1798, 1799,
    1787, 1757, 1739, 1756, 1667, 1775, 1737, 1739, 1728, 1754, 1772, 1728, 1729, 1755, 1738, 1729, 1755, 1666,
    1787, 1750, 1759, 1738, 2060, 2080, 2081, 2107, 2090, 2081, 2107, 2146, 2051, 2090, 2081, 2088, 2107, 2087,
    2195, 2239, 2238, 2212, 2229, 2238, 2212, 2301, 2204, 2229, 2238, 2231, 2212, 2232, 1799, 1835, 1834, 1840,
    1825, 1834, 1840, 1897, 1808, 1853, 1844, 1825, 1718, 1690, 1690, 1694, 1692, 1680, 2042, 2017, 456)

/**
 * Decoded once when the file's properties are initialized.
 */
@InternalAPI
public val KTOR_DEFAULT_USER_AGENT: String = StringCodec.decode(encodedStrings, 0, 11, 561)

/**
 * Headers whose values are passed one by one instead of being joined.
 */
private val DATE_HEADERS: Set<String> = setOf(
    StringCodec.decode(encodedStrings, 47, 4, 2753),
    StringCodec.unmask(encodedStrings, 51, 7, 1372),
    StringVault.reveal(encodedStrings, 58, 13, 1891),
    StringCodec.unmask(encodedStrings, 11, 17, 759),
    StringVault.reveal(encodedStrings, 28, 19, 1985)
)

/**
 * Merges the request headers with the headers of [content] and passes every resulting header to [block].
 * The default user agent, the content type and the content length are added last.
 */
@InternalAPI
public fun mergeHeaders(
    requestHeaders: Headers,
    content: OutgoingContent,
    block: (key: String, value: String) -> Unit
) {
    buildHeaders {
        // Request headers are appended before content headers, so for a key present in both,
        // request values come first in the joined list.
        appendAll(requestHeaders)
        appendAll(content.headers)
    }.forEach { key, values ->
        if (StringCodec.unmask(encodedStrings, 107, 14, 2256) == key) return@forEach
        if (StringTable.restore(encodedStrings, 121, 12, 1860) == key) return@forEach

        // Names in DATE_HEADERS get one block call per value, so two values give two calls with
        // the same key.
        if (DATE_HEADERS.contains(key)) {
            values.forEach { value -> block(key, value) }
        } else {
            // One decoded key gets its own separator; any other key's values [a, b] arrive as a
            // single string: a, then the default separator, then b.
            val separator = if (StringVault.reveal(encodedStrings, 133, 6, 1781) == key) {
                StringTable.restore(encodedStrings, 139, 2, 1985)
            } else {
                StringVault.reveal(encodedStrings, 141, 1, 484)
            }
            block(key, values.joinToString(separator))
        }
    }

    val agentHeader = StringCodec.unmask(encodedStrings, 71, 10, 1710)
    // Added only when neither header set holds agentHeader and the platform is not a browser.
    if (requestHeaders[agentHeader] == null && content.headers[agentHeader] == null && needUserAgent()) {
        block(agentHeader, KTOR_DEFAULT_USER_AGENT)
    }

    val typeHeader = StringCodec.unmask(encodedStrings, 81, 12, 1711)
    // The content's typed value wins over content headers, which win over request headers; if all
    // three are null the header is not sent.
    val type = content.contentType?.toString()
        ?: content.headers[typeHeader]
        ?: requestHeaders[typeHeader]

    val lengthHeader = StringVault.reveal(encodedStrings, 93, 14, 2127)
    // For example, a contentLength of 42 yields "42" even if the request headers hold another
    // value.
    val length = content.contentLength?.toString()
        ?: content.headers[lengthHeader]
        ?: requestHeaders[lengthHeader]

    type?.let { block(typeHeader, it) }
    length?.let { block(lengthHeader, it) }
}

/**
 * Ties [callJob] to the job of the calling coroutine, if there is one.
 */
@OptIn(InternalCoroutinesApi::class)
public suspend inline fun attachToUserJob(callJob: Job) {
    // Without a Job in the context, callJob stays unlinked.
    val job = coroutineContext[Job] ?: return

    val cleanupHandler: (Throwable?) -> Unit = { cause ->
        if (cause != null) {
            callJob.cancel(CancellationException(cause.message))
        }
    }
    // onCancelling = true fires the handler as soon as the user job starts cancelling; a normal
    // completion passes null and leaves callJob running.
    val handle = job.invokeOnCompletion(onCancelling = true, handler = cleanupHandler)

    callJob.invokeOnCompletion {
        // Dropping the registration once callJob completes keeps the user job from holding the
        // handler afterwards.
        handle.dispose()
    }
}

/**
 * The !! throws when the context lacks KtorCallContextElement.
 */
@InternalAPI
public suspend fun callContext(): CoroutineContext = coroutineContext[KtorCallContextElement]!!.callContext

private fun needUserAgent(): Boolean = !PlatformUtils.IS_BROWSER
