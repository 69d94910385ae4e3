// Members of androidx.paging internals under their R8 names, read by the paging copies.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST")

package unnamed

import androidx.paging.AccessorState
import androidx.paging.ConflatedEventBus
import androidx.paging.PageEvent
import androidx.paging.PageFetcher

/**
 * d reads and writes the accessor state's refreshAllowed flag directly.
 */
var AccessorState<*, *>.d: Boolean
    get() = refreshAllowed
    set(value) { refreshAllowed = value }

/**
 * refreshEvents is private to PageFetcher, so it is read by reflection; the lookup repeats on
 * every read, and a missing field throws NoSuchFieldException.
 */
val PageFetcher<*, *>.d: ConflatedEventBus<Boolean>
    get() = PageFetcher::class.java.getDeclaredField("refreshEvents").also { it.isAccessible = true }.get(this) as ConflatedEventBus<Boolean>

/**
 * a sends the value on the bus.
 */
fun ConflatedEventBus<Boolean>.a(value: Boolean) = send(value)

/**
 * This a returns the event as PageEvent's own map transforms it.
 */
suspend fun <T : Any, R : Any> PageEvent<T>.a(transform: suspend (T) -> R): PageEvent<R> = map(transform)
