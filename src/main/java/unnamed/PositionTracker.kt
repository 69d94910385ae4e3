/*
 * Holds start and end indices as int state plus an index window, all three updated together by
 * updateIndex.
 */
package unnamed

class PositionTracker(
    initialIndex1: Int = 0,
    initialIndex2: Int = 0
) {
    val startTracker = IntStateHolder(initialIndex1)
    val endTracker = IntStateHolder(initialIndex2)

    val scrollSpec = IndexWindow(initialIndex1, 90, 200)

    var pendingValue: Any? = null

    fun updateIndex(
        index: Int,
        index2: Int
    ){
        // A negative start index is rejected before any state changes; index2 has no such check.
        if (index < 0){
            preconditionFailed("Index should be non-negative")
        }

        startTracker.setIntValue(index)
        scrollSpec.update(index)
        endTracker.setIntValue(index2)
    }

    var isDragging: Boolean = false
}
