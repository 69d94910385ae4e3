package unnamed

class FilteredSequence(
    val source: PageSource,
    val index: Int,
    val config: SourceInfo,
    val filter: FilterPredicate,
) : ElementSource, Iterable<Tab> {


    /**
     * config is left out of equality, so sequences that differ only in config compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is FilteredSequence &&
                other.index == index &&
                other.source == source &&
                other.filter == filter
    }

    /**
     * Hashes the same fields that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = index
        result = result * 31 + source.hashCode()
        result = result * 31 + filter.hashCode()
        return result
    }

    override fun iterator(): Iterator<Tab> {
        val requestedData = config
        val requestedPages = filter
        val webSource = source
        val subscriptionIndex = index
        return ItemIterator(webSource, subscriptionIndex, requestedData, requestedPages)
    }
}
