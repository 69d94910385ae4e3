/*
 * Exposes a composition slot table, from a start group index, as a repeatable iterable of
 * composition groups. The suppressions let it use internal Compose runtime types. Each iterator
 * call builds a fresh group iterator from the same four inputs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_INTERFACE")
package unnamed

import androidx.compose.runtime.SlotTable as PageSource
import androidx.compose.runtime.SourceInformationGroupIterator as ItemIterator
import androidx.compose.runtime.tooling.CompositionGroup as Tab
import androidx.compose.runtime.GroupSourceInformation as SourceInfo
import androidx.compose.runtime.SourceInformationGroupPath as FilterPredicate

class FilteredSequence(
    val source: PageSource,
    val index: Int,
    val config: SourceInfo,
    val filter: FilterPredicate,
) : ElementSource, Iterable<Tab> {


    /**
     * config is left out, so sequences that differ only in config are equal; hashCode uses the
     * same three fields.
     */
    override fun equals(other: Any?): Boolean {
        return other is FilteredSequence &&
                other.index == index &&
                other.source == source &&
                other.filter == filter
    }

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
