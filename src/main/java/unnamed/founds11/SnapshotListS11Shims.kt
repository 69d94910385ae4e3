// Written: the pieces of compose runtime 1.9.4's SnapshotStateList (SnapshotStateList.kt)
// that the first-commit copy unnamed.SnapshotStateList names but no file holds: its state record (StateListRecord =
// StateListStateRecord: modCount = modification, version = structuralChange), the copy's own list lock
// (stateListLock = the file's sync), the snapshot lock, attemptUpdate / mutate / readable / structure, and the file's
// StateListIterator (ListIteratorImpl) and SubList, written as the runtime's own code does it, over the copy.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed.founds11

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.runtime.snapshots.StateRecord
import androidx.compose.runtime.snapshots.current
import androidx.compose.runtime.snapshots.currentSnapshot
import androidx.compose.runtime.snapshots.notifyWrite
import androidx.compose.runtime.snapshots.readable
import androidx.compose.runtime.snapshots.writableRecord
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import unnamed.SnapshotStateList

/** The list's state record: its persistent list, modification count and structural-change count. */
class StateListRecord<T>(snapshotId: Long, var list: PersistentList<T>) : StateRecord(snapshotId) {
    /**
     * Counts every accepted write. attemptUpdate compares it with the value read before the write
     * to detect a write that came in between.
     */
    var modCount = 0
    /**
     * Counts only structural writes. Iterators and sublists compare it through structure and throw
     * ConcurrentModificationException when it moves.
     */
    var version = 0

    override fun assign(value: StateRecord) {
        // The three fields are copied under the same lock that attemptUpdate writes under, so they
        // are never seen half-updated.
        synchronized(stateListLock) {
            list = (value as StateListRecord<T>).list
            modCount = value.modCount
            version = value.version
        }
    }

    override fun create(): StateRecord = create(currentSnapshot().snapshotId)

    /**
     * The new record shares this record's list reference, which writes replace rather than edit.
     * Its counts start at zero until assign copies them.
     */
    override fun create(snapshotId: Long): StateRecord = StateListRecord(snapshotId, list)
}

/** StateRecord.next (runtime-internal) on the copy's record type. */
var StateListRecord<*>.next: StateRecord?
    get() = (this as StateRecord).next
    set(value) {
        (this as StateRecord).next = value
    }

/** The empty persistent list the copy starts from. */
object PersistentListHolder {
    /**
     * Exposed as a plain static field for callers on the Java side.
     */
    @JvmField
    val EMPTY: PersistentList<Any?> = persistentListOf()
}

/** The lock the copy's records are read and updated under (the runtime file's sync). */
val stateListLock = Any()

/** The snapshot system's lock (SnapshotKt.lock). */
val snapshotLock: Any get() = androidx.compose.runtime.snapshots.lock

/** writableRecord(state, snapshot) on the record. */
fun <T : StateRecord> writableRecord(record: T, state: StateObject, snapshot: Snapshot): T = record.writableRecord(state, snapshot)

/** Sets the new list when no other write came in since currentModification was read. */
fun <T> attemptUpdate(record: StateListRecord<T>, currentModification: Int, newList: PersistentList<T>, structural: Boolean): Boolean =
    synchronized(stateListLock) {
        // Check-and-set under the lock. If modCount was read as 4 and another write made it 5, the
        // update is refused and returns false.
        if (record.modCount == currentModification) {
            record.list = newList
            // modCount rises on every accepted write, but version rises only on structural ones.
            if (structural) record.version++
            record.modCount++
            true
        } else {
            false
        }
    }

/** The record readable in the current snapshot. */
val <T> SnapshotStateList<T>.readableList: StateListRecord<T>
    get() = (firstStateRecord as StateListRecord<T>).readable(this)

/** The structural-change count of the current record. */
val <T> SnapshotStateList<T>.structure: Int
    get() = current(head).version

/** Runs block on a builder of the current list and writes the result, retrying when another write came in between. */
fun <T, R> mutate(list: SnapshotStateList<T>, block: (MutableList<T>) -> R): R {
    // The result of the last attempt that ran block is returned.
    var result: R
    while (true) {
        var oldList: PersistentList<T>? = null
        var currentModification = 0
        // The modification count and the list are read together under the lock, so the count
        // belongs to the list the builder starts from.
        synchronized(stateListLock) {
            val current = current(list.head)
            currentModification = current.modCount
            oldList = current.list
        }
        // block edits a mutable builder, and build() turns the edits into a new persistent list.
        val builder = oldList!!.builder()
        result = block(builder)
        val newList = builder.build()
        // Equality, not identity, decides this: an edit that changes nothing, such as retainAll
        // keeping every element, writes nothing and sends no notification.
        if (newList == oldList) break
        val snapshot: Snapshot
        val updated: Boolean
        // The current snapshot and its writable record are taken under the snapshot lock, and the
        // update is attempted there too.
        synchronized(snapshotLock) {
            snapshot = currentSnapshot()
            updated = attemptUpdate(writableRecord(list.head, list, snapshot), currentModification, newList, true)
        }
        // The write notification is sent even when the update was refused and the loop retries.
        notifyWrite(snapshot, list)
        // On refusal the loop reruns block on fresher data, so block can run more than once and
        // any side effects repeat.
        if (updated) break
    }
    return result
}

/**
 * Fixes R to Boolean; the behavior is mutate's.
 */
fun <T> mutateBoolean(list: SnapshotStateList<T>, block: (MutableList<T>) -> Boolean): Boolean = mutate(list, block)

/** Keeps only elements in [start, end); returns how many were removed. */
fun <T> SnapshotStateList<T>.retainAllInRange(elements: Collection<T>, start: Int, end: Int): Int {
    // Returns the size difference. Size 10 with range [2, 6) keeping 1 of its 4 elements leaves
    // size 7, so it returns 3.
    val startSize = size
    // retainAll on the builder's subList only removes elements inside the range.
    mutate(this) { it.subList(start, end).retainAll(elements) }
    return startSize - size
}

private fun modificationError(): Nothing = error("Cannot modify a state list through an iterator")

private fun validateRange(index: Int, size: Int) {
    // Valid indices are 0 through size - 1, so both -1 and size throw.
    if (index !in 0 until size) {
        throw IndexOutOfBoundsException("index ($index) is out of bound of [0, $size)")
    }
}

private fun invalidIteratorSet(): Nothing =
    error("Cannot call set before the first call to next() or previous() or immediately after a call to add() or remove()")

/** The runtime's StateListIterator over the copy. */
class ListIteratorImpl<T>(val list: SnapshotStateList<T>, offset: Int) : MutableListIterator<T> {
    // Holds the index of the last element returned by next(). Offset 0 starts it at -1, so next()
    // reads index 0.
    private var index = offset - 1
    // The index that set() writes to. It is -1 after add() or remove(), which makes set() throw.
    private var lastRequested = -1
    // The list's structural count when the iterator was made; each call checks it.
    private var structure = list.structure

    override fun hasPrevious() = index >= 0

    override fun nextIndex() = index + 1

    override fun previous(): T {
        validateModification()
        // Returns the element at index, then steps back one. From index 2 it returns list[2] and
        // leaves index at 1.
        validateRange(index, list.size)
        lastRequested = index
        return list[index].also { index-- }
    }

    override fun previousIndex(): Int = index

    override fun add(element: T) {
        validateModification()
        // Inserts after the cursor and then steps past the new element, so next() returns the
        // element that followed.
        list.add(index + 1, element)
        lastRequested = -1
        index++
        structure = list.structure
    }

    override fun hasNext() = index < list.size - 1

    override fun next(): T {
        validateModification()
        val newIndex = index + 1
        lastRequested = newIndex
        validateRange(newIndex, list.size)
        return list[newIndex].also { index = newIndex }
    }

    override fun remove() {
        validateModification()
        list.removeAt(index)
        // Steps back so that next() returns the element that followed the removed one.
        index--
        lastRequested = -1
        // The count is refreshed after the iterator's own write, so its next call does not throw.
        structure = list.structure
    }

    override fun set(element: T) {
        validateModification()
        // set() needs a prior next() or previous() with no add() or remove() after it.
        if (lastRequested < 0) invalidIteratorSet()
        list.set(lastRequested, element)
        structure = list.structure
    }

    private fun validateModification() {
        // Any structural write made outside this iterator since its last refresh makes the next
        // call throw.
        if (list.structure != structure) {
            throw ConcurrentModificationException()
        }
    }
}

/** The runtime's SubList over the copy. */
class SubList<T>(val parentList: SnapshotStateList<T>, fromIndex: Int, toIndex: Int) : MutableList<T> {
    /**
     * A sublist index i maps to parent index offset + i; for example offset 3 and index 1 read
     * parent[4].
     */
    private val offset = fromIndex
    private var structure = parentList.structure
    /**
     * Kept locally and changed only by this sublist's own writes; writes elsewhere are caught
     * through structure instead.
     */
    override var size = toIndex - fromIndex
        private set

    override fun contains(element: T): Boolean = indexOf(element) >= 0

    override fun containsAll(elements: Collection<T>): Boolean = elements.all { contains(it) }

    override fun get(index: Int): T {
        validateModification()
        validateRange(index, size)
        return parentList[offset + index]
    }

    /**
     * Scans the parent range in order and returns the first match as a sublist-relative index.
     */
    override fun indexOf(element: T): Int {
        validateModification()
        (offset until offset + size).forEach { if (element == parentList[it]) return it - offset }
        return -1
    }

    override fun isEmpty(): Boolean = size == 0

    override fun iterator(): MutableIterator<T> = listIterator()

    override fun lastIndexOf(element: T): Int {
        validateModification()
        // Scans backward from the sublist's last element.
        var index = offset + size - 1
        while (index >= offset) {
            if (element == parentList[index]) return index - offset
            index--
        }
        return -1
    }

    override fun add(element: T): Boolean {
        validateModification()
        // Appending means inserting at the parent index just past the range.
        parentList.add(offset + size, element)
        size++
        structure = parentList.structure
        return true
    }

    override fun add(index: Int, element: T) {
        validateModification()
        parentList.add(offset + index, element)
        size++
        structure = parentList.structure
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        validateModification()
        // The size grows by elements.size only when the parent reports a change.
        val result = parentList.addAll(index + offset, elements)
        if (result) {
            size += elements.size
            structure = parentList.structure
        }
        return result
    }

    override fun addAll(elements: Collection<T>): Boolean = addAll(size, elements)

    override fun clear() {
        // Clearing an empty sublist does nothing and skips the structure check.
        if (size > 0) {
            validateModification()
            parentList.removeRange(offset, offset + size)
            size = 0
            structure = parentList.structure
        }
    }

    override fun listIterator(): MutableListIterator<T> = listIterator(0)

    override fun listIterator(index: Int): MutableListIterator<T> {
        validateModification()
        // The cursor lives in an IntRef and starts one before index, the same way ListIteratorImpl
        // does.
        val current = Ref.IntRef().apply { element = index - 1 }
        return object : MutableListIterator<T> {
            override fun hasPrevious() = current.element >= 0

            override fun nextIndex(): Int = current.element + 1

            override fun previous(): T {
                val oldElement = current.element
                // Reads go through this SubList's get, so each step checks structure and bounds;
                // the iterator offers no writes.
                validateRange(oldElement, size)
                current.element = oldElement - 1
                return this@SubList[oldElement]
            }

            override fun previousIndex(): Int = current.element

            override fun add(element: T) = modificationError()

            override fun hasNext(): Boolean = current.element < size - 1

            override fun next(): T {
                val newIndex = current.element + 1
                validateRange(newIndex, size)
                current.element = newIndex
                return this@SubList[newIndex]
            }

            override fun remove() = modificationError()

            override fun set(element: T) = modificationError()
        }
    }

    override fun remove(element: T): Boolean {
        // Only the first occurrence is removed.
        val index = indexOf(element)
        return if (index >= 0) {
            removeAt(index)
            true
        } else {
            false
        }
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        var removed = false
        for (element in elements) {
            // One occurrence is removed per listed element: [a, a, b] with removeAll([a]) leaves
            // [a, b]. remove() is written first so the || never skips it.
            removed = remove(element) || removed
        }
        return removed
    }

    override fun removeAt(index: Int): T {
        validateModification()
        return parentList.removeAt(offset + index).also {
            size--
            structure = parentList.structure
        }
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        validateModification()
        // Delegates to the parent's ranged retain and shrinks size by the count it returns.
        val removed = parentList.retainAllInRange(elements, offset, offset + size)
        if (removed > 0) {
            structure = parentList.structure
            size -= removed
        }
        return removed > 0
    }

    override fun set(index: Int, element: T): T {
        // The range is checked before the structure, so a bad index throws
        // IndexOutOfBoundsException first.
        validateRange(index, size)
        validateModification()
        val result = parentList.set(index + offset, element)
        structure = parentList.structure
        return result
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
        // Requires 0 <= fromIndex <= toIndex <= size; otherwise it throws
        // IllegalArgumentException.
        if (!(fromIndex in 0..toIndex && toIndex <= size)) {
            throw IllegalArgumentException("fromIndex or toIndex are out of bounds")
        }
        validateModification()
        // A nested sublist points straight at the parent, with the two offsets added together.
        return SubList(parentList, fromIndex + offset, toIndex + offset)
    }

    private fun validateModification() {
        // A structural write to the parent made outside this sublist makes every checked call
        // throw.
        if (parentList.structure != structure) {
            throw ConcurrentModificationException()
        }
    }
}
