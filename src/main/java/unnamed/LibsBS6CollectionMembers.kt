// androidx.collection / concurrent-futures internals under the names the copies read.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.MutableOrderedScatterSet
import androidx.collection.OrderedScatterSet
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

/**
 * Gives the mutable ordered set a shorter name; it adds no behaviour.
 */
typealias HashSetStorage = MutableOrderedScatterSet<Any?>
/**
 * Returns the set's internal nodes array itself, not a copy, so writes to it change the set.
 */
val OrderedScatterSet<*>.keys: LongArray get() = nodes
/**
 * The index is a slot in the set's internal storage, not a position in iteration order.
 */
fun MutableOrderedScatterSet<*>.removeAt(index: Int) = removeElementAt(index)
/**
 * Copies any Iterable into a List before delegating; it returns whether the set changed.
 */
fun MutableOrderedScatterSet<Any?>.retainAll(elements: Iterable<Any?>): Boolean = retainAll(elements.toList())
// findAbsoluteInsertIndex is private in collection 1.5.0.
fun MutableOrderedScatterSet<Any?>.findInsertIndex(element: Any?): Int =
    MutableOrderedScatterSet::class.java.getDeclaredMethod("findAbsoluteInsertIndex", Any::class.java)
        .also { it.isAccessible = true }.invoke(this, element) as Int

// CallbackToFutureAdapter.Completer: its fields are package-private/private in concurrent-futures 1.2.0.
typealias FutureBuilder<T> = CallbackToFutureAdapter.Completer<T>
/**
 * Each access looks the field up by name again and makes it accessible; a missing field throws
 * NoSuchFieldException at first use.
 */
private fun completerField(name: String) = CallbackToFutureAdapter.Completer::class.java.getDeclaredField(name).also { it.isAccessible = true }
/**
 * getBoolean and setBoolean need the field to be a boolean, or they throw
 * IllegalArgumentException.
 */
var CallbackToFutureAdapter.Completer<*>.attemptedSetting: Boolean
    get() = completerField("attemptedSetting").getBoolean(this)
    set(value) = completerField("attemptedSetting").setBoolean(this, value)
var CallbackToFutureAdapter.Completer<*>.tag: Any?
    get() = completerField("tag").get(this)
    set(value) = completerField("tag").set(this, value)
/**
 * The cast is nullable, so a field holding null reads back as null.
 */
var CallbackToFutureAdapter.Completer<*>.future: ListenableFuture<*>?
    get() = completerField("future").get(this) as ListenableFuture<*>?
    set(value) = completerField("future").set(this, value)
var CallbackToFutureAdapter.Completer<*>.cancellationFuture: ListenableFuture<*>?
    get() = completerField("cancellationFuture").get(this) as ListenableFuture<*>?
    set(value) = completerField("cancellationFuture").set(this, value)
/**
 * Returns set's result: true only if this call completed the future.
 */
fun <T> CallbackToFutureAdapter.Completer<T>.setResult(value: T) = set(value)
// SafeFuture.delegate (private): the resolvable future a cancel goes to.
val ListenableFuture<*>.delegate: java.util.concurrent.Future<*>
    get() = javaClass.getDeclaredField("delegate").also { it.isAccessible = true }.get(this) as java.util.concurrent.Future<*>
