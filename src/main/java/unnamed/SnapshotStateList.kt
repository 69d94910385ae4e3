/*
 * Implements a MutableList whose contents live in Compose snapshot state records, each holding an
 * immutable persistent list plus modCount and version counters. Reads go through readableList.
 * Most mutations read the current record's list and modCount under stateListLock, build a new
 * persistent list outside any lock, then write it through writableRecord and attemptUpdate under
 * snapshotLock and report the write with notifyWrite. When attemptUpdate reports no update, the
 * whole read, compute and write cycle repeats. The list can also be written to a Parcel and
 * rebuilt from one.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed


import kotlinx.collections.immutable.PersistentList
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.runtime.snapshots.StateRecord
import android.os.Parcel
import android.os.Parcelable

import java.util.RandomAccess
import androidx.compose.runtime.snapshots.current
import androidx.compose.runtime.snapshots.currentSnapshot
import androidx.compose.runtime.snapshots.notifyWrite
import kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList
import unnamed.founds11.ListIteratorImpl
import unnamed.founds11.PersistentListHolder
import unnamed.founds11.StateListRecord
import unnamed.founds11.SubList
import unnamed.founds11.attemptUpdate
import unnamed.founds11.mutateBoolean
import unnamed.founds11.next
import unnamed.founds11.readableList
import unnamed.founds11.snapshotLock
import unnamed.founds11.stateListLock
import unnamed.founds11.writableRecord

/**
 * State object over a chain of StateListRecords that starts at head; the snapshot system reaches
 * the chain through firstStateRecord and prependStateRecord.
 */
class SnapshotStateList<T> constructor(initialList: PersistentList<T>) :
    StateObject,
    MutableList<T>,
    RandomAccess,
    Parcelable {

    /**
     * The size is read afresh on every access, so two reads can differ if a write lands between
     * them.
     */
    final override val size: Int get() = readableList.list.size

    /**
     * Newest record of the chain, which prependStateRecord replaces; each record links onward
     * through next.
     */
    var head: StateListRecord<T>

    init {
        val snapshot = currentSnapshot()
        head = StateListRecord(snapshot.snapshotId, initialList)
        // Outside the global snapshot, a second record holding the same initial list is chained
        // after head with id 1L, so the chain starts with two records.
        if (snapshot !is androidx.compose.runtime.snapshots.GlobalSnapshot) {
            head.next = StateListRecord(1L, initialList)
        }
    }

    /**
     * The cast is unchecked, but the list is empty, so no element can mismatch T.
     */
    constructor() : this(PersistentListHolder.EMPTY as PersistentList<T>)

    override val firstStateRecord: StateRecord get() = head

    /**
     * Links the new record ahead of the current head. Any record passed here must be a
     * StateListRecord<T>; otherwise the cast throws after value.next has already been set.
     */
    override fun prependStateRecord(value: StateRecord) {
        value.next = head
        @Suppress("UNCHECKED_CAST")
        head = value as StateListRecord<T>
    }

    override fun add(element: T): Boolean {
        // Optimistic update loop shared by the mutators below. The list and modCount are read
        // together under stateListLock so both come from one record, and the new list is built
        // without holding a lock.
        do {
            val oldModCount: Int
            val currentList: PersistentList<T>
            synchronized(stateListLock) {
                val record = current(head)
                oldModCount = record.modCount
                currentList = record.list
            }
            val newList = currentList.add(element)
            // An unchanged list means no write and no notification, and add returns false.
            if (newList == currentList) return false
            val snapshot: Snapshot
            val updated: Boolean
            synchronized(snapshotLock) {
                snapshot = currentSnapshot()
                // Passes the modCount read above along with the new list, and true marks the
                // change as structural, unlike set below. A false result restarts the loop from a
                // fresh read, so newList is recomputed from whatever list is current then.
                updated = attemptUpdate(writableRecord(head, this, snapshot), oldModCount, newList, true)
            }
            // Runs after every attempt, including attempts where attemptUpdate returned false, and
            // always outside snapshotLock.
            notifyWrite(snapshot, this)
        } while (!updated)
        return true
    }

    override fun add(index: Int, element: T) {
        do {
            val oldModCount: Int
            val currentList: PersistentList<T>
            synchronized(stateListLock) {
                val record = current(head)
                oldModCount = record.modCount
                currentList = record.list
            }
            // The persistent list checks the index, so an invalid index throws before any record
            // is written.
            val newList = currentList.add(index, element)
            if (newList == currentList) return
            val snapshot: Snapshot
            val updated: Boolean
            synchronized(snapshotLock) {
                snapshot = currentSnapshot()
                updated = attemptUpdate(writableRecord(head, this, snapshot), oldModCount, newList, true)
            }
            notifyWrite(snapshot, this)
        } while (!updated)
    }

    override fun addAll(elements: Collection<T>): Boolean {
        do {
            val oldModCount: Int
            val currentList: PersistentList<T>
            synchronized(stateListLock) {
                val record = current(head)
                oldModCount = record.modCount
                currentList = record.list
            }
            // Adding an empty collection yields an equal list, so addAll returns false with no
            // write.
            val newList = currentList.addAll(elements)
            if (newList == currentList) return false
            val snapshot: Snapshot
            val updated: Boolean
            synchronized(snapshotLock) {
                snapshot = currentSnapshot()
                updated = attemptUpdate(writableRecord(head, this, snapshot), oldModCount, newList, true)
            }
            notifyWrite(snapshot, this)
        } while (!updated)
        return true
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        // Delegates to mutateBoolean, whose Boolean becomes the result; the block calls
        // addAll(index, elements) on the list it receives.
        return mutateBoolean(this) {
            it.addAll(index, elements)
        }
    }

    /**
     * Unlike the other mutators, clear has no read-retry loop. The writable record is emptied in
     * place under snapshotLock and then stateListLock, in that order, and both modCount and
     * version go up by one. Clearing an already-empty list still writes and notifies.
     */
    override fun clear() {
        val snapshot: Snapshot
        synchronized(snapshotLock) {
            snapshot = currentSnapshot()
            val record = writableRecord(head, this, snapshot)
            synchronized(stateListLock) {
                record.list = PersistentListHolder.EMPTY as PersistentList<T>
                record.modCount += 1
                record.version += 1
            }
        }
        notifyWrite(snapshot, this)
    }

    /**
     * Every iterator is a ListIteratorImpl over this list, starting at index 0.
     */
    override fun iterator(): MutableIterator<T> = listIterator()

    override fun listIterator(): MutableListIterator<T> = listIterator(0)

    override fun listIterator(index: Int): MutableListIterator<T> =
        ListIteratorImpl(this, index)

    override fun remove(element: T): Boolean {
        do {
            val oldModCount: Int
            val currentList: PersistentList<T>
            synchronized(stateListLock) {
                val record = current(head)
                oldModCount = record.modCount
                currentList = record.list
            }
            val persistentList = currentList as AbstractPersistentList<T>
            var newList: PersistentList<T> = persistentList
            // Only the first occurrence is removed, so [a, b, a] minus a gives [b, a]. With no
            // occurrence newList stays equal, and the method returns false without writing.
            val index = persistentList.indexOf(element)
            if (index != -1) {
                newList = newList.removeAt(index)
            }
            if (newList == currentList) return false
            val snapshot: Snapshot
            val updated: Boolean
            synchronized(snapshotLock) {
                snapshot = currentSnapshot()
                updated = attemptUpdate(writableRecord(head, this, snapshot), oldModCount, newList, true)
            }
            notifyWrite(snapshot, this)
        } while (!updated)
        return true
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        do {
            val oldModCount: Int
            val currentList: PersistentList<T>
            synchronized(stateListLock) {
                val record = current(head)
                oldModCount = record.modCount
                currentList = record.list
            }
            // Drops every element for which elements.contains is true, making one contains call on
            // the argument per element. An empty argument removes nothing and returns false.
            val newList = (currentList as AbstractPersistentList<T>).removeAll { elements.contains(it) }
            if (newList == currentList) return false
            val snapshot: Snapshot
            val updated: Boolean
            synchronized(snapshotLock) {
                snapshot = currentSnapshot()
                updated = attemptUpdate(writableRecord(head, this, snapshot), oldModCount, newList, true)
            }
            notifyWrite(snapshot, this)
        } while (!updated)
        return true
    }

    override fun removeAt(index: Int): T {
        // The returned value is read before the loop, so an out-of-range index throws here before
        // anything is written.
        val removedValue = this[index]
        do {
            val oldModCount: Int
            val currentList: PersistentList<T>
            synchronized(stateListLock) {
                val record = current(head)
                oldModCount = record.modCount
                currentList = record.list
            }
            val newList = currentList.removeAt(index)
            if (newList == currentList) return removedValue
            val snapshot: Snapshot
            val updated: Boolean
            synchronized(snapshotLock) {
                snapshot = currentSnapshot()
                updated = attemptUpdate(writableRecord(head, this, snapshot), oldModCount, newList, true)
            }
            notifyWrite(snapshot, this)
        } while (!updated)
        return removedValue
    }

    override fun retainAll(elements: Collection<T>): Boolean =
        mutateBoolean(this) {
            it.retainAll(elements)
        }

    override fun set(index: Int, element: T): T {
        // Captured before the loop, so an out-of-range index throws before any write.
        val oldValue = this[index]
        do {
            val oldModCount: Int
            val currentList: PersistentList<T>
            synchronized(stateListLock) {
                val record = current(head)
                oldModCount = record.modCount
                currentList = record.list
            }
            val newList = currentList.set(index, element)
            // Setting an element equal to the one already there gives an equal list, so no write
            // or notification happens and the old value is returned.
            if (newList == currentList) return oldValue
            val snapshot: Snapshot
            val updated: Boolean
            synchronized(snapshotLock) {
                snapshot = currentSnapshot()
                // Replacing an element is not a structural change.
                updated = attemptUpdate(writableRecord(head, this, snapshot), oldModCount, newList, false)
            }
            notifyWrite(snapshot, this)
        } while (!updated)
        return oldValue
    }

    /**
     * Each read method below delegates to readableList's list at call time.
     */
    override fun contains(element: T): Boolean {
        return readableList.list.contains(element)
    }

    override fun containsAll(elements: Collection<T>): Boolean {
        return readableList.list.containsAll(elements)
    }

    override fun get(index: Int): T {
        return readableList.list[index]
    }

    override fun indexOf(element: T): Int {
        return readableList.list.indexOf(element)
    }

    override fun isEmpty(): Boolean {
        return readableList.list.isEmpty()
    }

    override fun lastIndexOf(element: T): Int {
        return readableList.list.lastIndexOf(element)
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
        // Requires 0 <= fromIndex <= toIndex <= size. With size 5, (2, 5) and (3, 3) pass, while
        // (3, 2) and (0, 6) fail.
        if (!(fromIndex in 0..toIndex && toIndex <= size)) {
            preconditionFailed("fromIndex or toIndex are out of bounds")
        }
        // SubList receives this list itself together with the bounds.
        return SubList(this, fromIndex, toIndex)
    }

    fun removeRange(fromIndex: Int, toIndex: Int) {
        do {
            val oldModCount: Int
            val currentList: PersistentList<T>
            synchronized(stateListLock) {
                val record = current(head)
                oldModCount = record.modCount
                currentList = record.list
            }
            // Clears the range through a builder of the current list and builds a new persistent
            // list. An empty range, where fromIndex == toIndex, leaves the list equal, so nothing
            // is written.
            val builder = currentList.builder()
            builder.subList(fromIndex, toIndex).clear()
            val newList = builder.build()
            if (newList == currentList) return
            val snapshot: Snapshot
            val updated: Boolean
            synchronized(snapshotLock) {
                snapshot = currentSnapshot()
                updated = attemptUpdate(writableRecord(head, this, snapshot), oldModCount, newList, true)
            }
            notifyWrite(snapshot, this)
        } while (!updated)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(p: Parcel, flags: Int) {
        // readableList is read once, so the size and elements written come from the same list.
        readableList.list.let { elements ->
            val size = elements.size
            // Writes the size and then each element in index order via writeValue; an element of a
            // type Parcel.writeValue does not accept makes the write throw.
            p.writeInt(size)
            for (i in 0 until size) {
                p.writeValue(elements[i])
            }
        }
    }

    /**
     * Reads through current(head) rather than readableList. hashCode is not overridden here, so
     * the suffix is the identity hash.
     */
    override fun toString(): String =
        "SnapshotStateList(value=${current(head).list})@${hashCode()}"

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SnapshotStateList<*>> =
            object : Parcelable.ClassLoaderCreator<SnapshotStateList<*>> {
                override fun createFromParcel(
                    source: Parcel,
                    loader: ClassLoader?,
                ): SnapshotStateList<*> {
                    // A null loader falls back to the creator object's own class loader.
                    val classLoader = loader ?: this::class.java.classLoader
                    val size = source.readInt()
                    // A size of 0 returns a new empty list without building one.
                    if (size == 0) return SnapshotStateList<Any?>()
                    val builder = PersistentListHolder.EMPTY.builder()
                    // Reads exactly size values in the order writeToParcel wrote them. Elements
                    // come back as Any?, so the original type parameter is not restored.
                    repeat(size) {
                        val element = source.readValue(classLoader)
                        builder.add(element)
                    }
                    return SnapshotStateList(builder.build())
                }

                // Passes a null loader, which falls back as described above.
                override fun createFromParcel(source: Parcel): SnapshotStateList<*> {
                    return createFromParcel(
                        source,
                        null,
                    )
                }

                // Array of nulls required by the Parcelable creator contract.
                override fun newArray(size: Int) =
                    arrayOfNulls<SnapshotStateList<*>>(size)
            }
    }
}
