/*
 * Collects grid entry definitions. The constructor hands this holder to a block, which calls
 * register to append entries to an interval list. itemList then exposes that list through the
 * DefinitionContent base.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.MutableIntervalList
import unnamed.LazyGridContentBase as DefinitionContent
import unnamed.LazyGridDefaultSpan as DefinitionFactory
import unnamed.LazyGridEntry as DefinitionEntry
import unnamed.LazyGridItemContent as EntryContent
import unnamed.LazyGridScopeMarker as DefinitionScope
import unnamed.LazyGridSpanProvider as DefinitionBuilder

private typealias DefinitionItems = MutableIntervalList<DefinitionEntry>

class DefinitionHolder : DefinitionContent, DefinitionScope {
    var enabled = false
    val builder: DefinitionBuilder = DefinitionBuilder(this)
    val items: DefinitionItems = DefinitionItems()
    override fun itemList(): DefinitionItems = items
    // Property initializers run before this body, so items and builder already exist when the
    // block registers entries.
    constructor(function: (DefinitionScope) -> Unit) : super() {
        function.invoke(this)
    }

    public fun register(
        tag: Int,
        dataType: Function1<*, *>,
        entry: Function1<*, *>,
        alias: EntryContent,
    ) {
        val holder = DefinitionEntry(dataType, definitionFactory, entry, alias)
        // tag is used as the interval size, so register(3, ...) appends one entry covering three
        // more indices; a tag of zero adds nothing and a negative one fails.
        items.add(tag, holder)
    }

    private companion object {
        val definitionFactory = DefinitionFactory(2)
    }
}
