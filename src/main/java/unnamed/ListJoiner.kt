/*
 * A fold step that joins items with ", ". An empty accumulator gives the item alone, so folding A
 * and B yields "A, B".
 */
package unnamed

private val ListJoiner = { acc: String, item: ValueItem ->
    if (acc.isEmpty()) {
        "$item"
    } else {
        acc + ", $item"
    }
}
