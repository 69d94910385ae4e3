package unnamed

/**
 * An immutable snapshot of the navigation state (list of historical [NavigationEntries][NavigationEntry] and the
 * currently visible index).
 *
 * @param mergedHistory The back entries, the current entry and the forward entries merged into a single list.
 *
 * @param currentIndex The index of mergedHistory which represents the entry that is currently showing, or -1 if
 * mergedHistory is empty.
 */
public class NavigationHistory private constructor(
    val mergedHistory: List<NavigationEntry>,
    val currentIndex: Int,
) {
    /**
     * An empty history can only use -1 as its index.
     */
    constructor() : this(emptyList(), -1)

    @JvmOverloads
    constructor(
        current: NavigationEntry,
        back: List<NavigationEntry> = emptyList(),
        forward: List<NavigationEntry> = emptyList(),
    ) : this(
        buildList {
            // Order is back, current, forward. The index back.size then points at current. For
            // example, two back entries and one forward entry give four entries with index 2.
            addAll(back)
            add(current)
            addAll(forward)
        },
        back.size,
    )

    /**
     * Every constructor passes through this check. A bad index throws IllegalArgumentException.
     */
    init {
        require(
            when {
                mergedHistory.isEmpty() -> currentIndex == -1
                else -> currentIndex in mergedHistory.indices
            },
        ) {
            "Invalid 'NavigationEventHistory' state: " +
                " '${::currentIndex.name}' must be within the bounds " +
                "of '${::mergedHistory.name}' (or -1 if empty). Received: " +
                "${::currentIndex.name} = '$currentIndex', bounds = '${mergedHistory.indices}'."
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly. Both the index and the entries must then be equal.
        if (other?.javaClass != javaClass) return false
        other as NavigationHistory
        if (currentIndex != other.currentIndex) return false
        if (mergedHistory != other.mergedHistory) return false
        return true
    }

    override fun hashCode(): Int {
        var result = currentIndex
        result = 31 * result + mergedHistory.hashCode()
        return result
    }

    override fun toString(): String =
        "NavigationEventHistory(currentIndex=$currentIndex, mergedHistory=$mergedHistory)"
}
