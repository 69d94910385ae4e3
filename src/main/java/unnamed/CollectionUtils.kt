/*
 * Gathers extension helpers for bulk adding to and removing from mutable collections, most working
 * in place on the receiver. removeIfInPlace hands lists without random access to removeMatching
 * and compacts random-access lists itself.
 */
package unnamed

import java.util.AbstractList
import java.util.RandomAccess

object CollectionUtils : BaseCollectionUtils(){

    fun <T> addAllTo(collection: Iterable<T>, target: MutableCollection<T>) {
        // Collections take the bulk addAll path, and any other Iterable is added one element at a
        // time.
        if (collection is Collection<T>) target.addAll(collection)
        else for (item in collection) target.add(item)
    }

    fun <T> MutableCollection<T>.addAllArray(items: Array<T>) {
        addAll(items.asList())
    }

    inline fun <T> MutableIterable<T>.removeMatching(
        predicate: (T) -> Boolean,
        shouldRemoveOnMatch: Boolean
    ): Boolean {
        var result = false
        val iterator = this.iterator()
        while (iterator.hasNext()) {
            // An element is removed when the predicate result equals shouldRemoveOnMatch, so
            // passing false keeps the matches and drops the rest; the result turns true once
            // anything is removed.
            if (predicate(iterator.next()) == shouldRemoveOnMatch) {
                iterator.remove()
                result = true
            }
        }
        return result
    }

    inline fun <T> MutableList<T>.removeIfInPlace(predicate: (T) -> Boolean) {
        // Lists without random access are filtered through their iterator
        if (this !is RandomAccess) {
            removeMatching(predicate, true)
            return
        }

        var insertIndex = 0
        val lastIndex = lastIndex
        // Kept elements slide down to insertIndex; for [1, 2, 3, 4] with even numbers dropped, 1
        // stays at 0, 3 moves to 1 and insertIndex ends at 2.
        for (i in 0..lastIndex) {
            val element = this[i]
            if (!predicate(element)) {
                if (insertIndex != i) {
                    this[insertIndex] = element
                }
                insertIndex++
            }
        }
        if (insertIndex < size) {
            // The leftover tail is removed from the end, so no removeAt has to shift later
            // elements.
            for (i in lastIndex downTo insertIndex) {
                removeAt(i)
            }
        }
    }

    inline fun <T : Any> ArrayList<T?>.removeFirstOrNull(): T? {
        return if (this.isNotEmpty()) {
            this.removeAt(0)
        } else {
            throw NoSuchElementException("List is empty.")
            null
        }
    }

    fun <T> MutableList<T>.removeLastOrNull(): T? = if (isEmpty()) {
        throw NoSuchElementException("List is empty.")
        null
    } else {
        removeAt(size - 1)
    }

    /**
     * An empty list gives null here.
     */
    fun <T> AbstractList<T>.popLastOrNull(): T? = if (isEmpty()) null else removeAt(size - 1)
}
