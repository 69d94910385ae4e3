package unnamed

/**
 * Binary min-heap of [TimedTask]s ordered by [TimedTask.time]. Slot 0 stays unused, the root
 * sits at index 1. Times are compared through their difference.
 */
class MinHeap {

    /**
     * Slot 0 is never filled, so an array of length n holds at most n - 1 tasks.
     */
    @JvmField
    var array = arrayOfNulls<TimedTask>(8)

    /**
     * With the root at 1, size is also the index of the last task.
     */
    @JvmField
    var size: Int = 0

    /**
     * Moves [task] from index [from] towards the root while its time is earlier than
     * the time of its parent.
     */
    fun siftUp(from: Int, task: TimedTask) {
        var index = from
        while (index > 1) {
            // The parent of index i is i shr 1, e.g. 5 -> 2.
            val other = heapAtIndex(index shr 1)!!
            // Comparing the difference keeps order across Long overflow: with a = Long.MAX_VALUE
            // and b wrapped to MIN_VALUE, b - a = 1, so b sorts later. Equal times stop the climb.
            if (task.time - other.time < 0) {
                setHeapAtIndex(other, index)
                index = index shr 1
            } else {
                break
            }
        }
        setHeapAtIndex(task, index)
    }

    /**
     * Since we store 'heapIndex' directly in a task, remove operation
     * has constant complexity plus 'sift up' or 'sift down' based on task time
     * relative to the removed one.
     */
    fun remove(task: TimedTask) {
        val removedIndex = task.heapIndex
        // heapIndex -1 marks a task that is not in the heap.
        if (removedIndex == -1) {
            throw IllegalArgumentException("Failed requirement.")
        }

        val lastTask = heapAtIndex(size)!!
        task.heapIndex = -1
        // The last slot is cleared and size shrinks before refilling; if the removed task was the
        // last one, nothing is left to move.
        setHeapAtIndex(null, size--)

        // Trivial cases
        if (task === lastTask) return
        val timeDifference = lastTask.time - task.time
        // Same time: the last task simply takes the freed slot
        if (timeDifference == 0L) {
            setHeapAtIndex(lastTask, removedIndex)
            return
        }

        // A later task can only break order with its children, an earlier one only with its
        // parent.
        if (timeDifference > 0) {
            // lastTask starts later than the removed one - sift down
            siftDown(removedIndex, lastTask)
        } else {
            // lastTask starts earlier than the removed one - sift up
            siftUp(removedIndex, lastTask)
        }
    }

    private fun siftDown(index: Int, task: TimedTask) {
        var initialIndex = index
        while (true) {
            // The children of i are 2i and 2i + 1, e.g. 3 -> 6 and 7.
            val firstChildIndex = initialIndex shl 1
            val mostSuitableChild: TimedTask?
            val secondChildIndex = firstChildIndex + 1
            if (secondChildIndex <= size) { // 2 children
                val firstChild = heapAtIndex(firstChildIndex)
                val secondChild = heapAtIndex(secondChildIndex)
                // Select suitable child, the second one on equal times
                mostSuitableChild = if ((secondChild!!.time - firstChild!!.time) <= 0) {
                    secondChild
                } else {
                    firstChild
                }
            } else if (firstChildIndex > size) { // No children, stop iteration
                break
            } else {
                mostSuitableChild = heapAtIndex(firstChildIndex) // single child, use it
            }

            // Stop once the suitable child is not earlier than the moved task
            if ((mostSuitableChild!!.time - task.time) >= 0) break
            // Read before setHeapAtIndex overwrites the child's heapIndex; that old slot becomes
            // the new hole.
            val oldChildIndex = mostSuitableChild.heapIndex
            // Swap moved element and a child
            setHeapAtIndex(mostSuitableChild, initialIndex)
            initialIndex = oldChildIndex
        }
        // Our 'task' is suitable place for it
        setHeapAtIndex(task, initialIndex)
    }

    private fun setHeapAtIndex(task: TimedTask?, index: Int) {
        task?.heapIndex = index
        array[index] = task
    }

    private fun heapAtIndex(index: Int): TimedTask? = array[index]
}

/** A task in [MinHeap]: its time, and its slot in the heap (-1 when not in it). */
class TimedTask(@JvmField var time: Long) {
    @JvmField
    var heapIndex: Int = -1
}
