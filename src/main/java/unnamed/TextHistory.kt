/*
 * Undo history kept as a singly linked list running back from the newest entry, bounded by the
 * summed text length of its entries.
 */
package unnamed

class TextHistory(
    val maxLength: Int = 100000,
) {
    class Node(
        var previous: Node? = null,
        var segment: TextFieldValue,
    )

    var head: Node? = null
    var redo: Node? = null
    var totalLength = 0
    var marker: Long? = null
    var changed = false

    fun push(value: TextFieldValue) {
        changed = false
        if (value == head?.segment) return

        // A change to the selection only replaces the head in place, so totalLength and redo stay
        // unchanged.
        if (value.text == head?.segment?.text) {
            head?.segment = value
            return
        }
        head = Node(previous = head, segment = value)
        redo = null
        totalLength += value.text.length
        // Once the history grows past maxLength, its oldest entry is dropped.
        if (totalLength > maxLength) {
            // Walks to the second-oldest node and unlinks the oldest. For example, with maxLength
            // 10 and entries of 4 and 4, pushing 3 gives 11, and dropping 4 leaves 7. At most one
            // entry goes per push, and a lone entry is never dropped.
            var prevNode = head
            if (prevNode?.previous != null) {
                while (prevNode?.previous?.previous != null) {
                    prevNode = prevNode?.previous
                }
                totalLength -= prevNode?.previous?.segment?.text?.length ?: 0
                prevNode?.previous = null
            }
        }
    }
}
