// R8 names of androidx.paging internals used by the library copies in unnamed/ (see NAMES.md).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.paging

typealias a = AccessorState<*, *>
typealias c0 = PageFetcher<*, *>
typealias z<T> = PageEvent<T>

var AccessorState<*, *>.d: Boolean
    get() = refreshAllowed
    set(value) { refreshAllowed = value }

val PageFetcher<*, *>.d: ConflatedEventBus<Boolean>
    get() = PageFetcher::class.java.getDeclaredField("refreshEvents").also { it.isAccessible = true }.get(this) as ConflatedEventBus<Boolean>

fun ConflatedEventBus<Boolean>.a(value: Boolean) = send(value)

suspend fun <T : Any, R : Any> PageEvent<T>.a(transform: suspend (T) -> R): PageEvent<R> = map(transform)
