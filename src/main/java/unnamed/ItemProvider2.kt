/*
 * Serves lazy-list items from an interval content source. Count, content types, default keys and
 * item bodies come from intervalContent, while key and index lookups go through keyMap. Each body
 * is composed inside ObserveStateChanges together with its key, its index and the list state's
 * pinned items.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListState as AgeCountModel
import unnamed.CaIntervalContent as DefinitionHolder
import unnamed.CaPinnable as AppHelpers

class ItemProvider2(
    val state: AgeCountModel,
    val intervalContent: DefinitionHolder,
    val keyMap: KeyMap,
) : LazyItemProvider {
    override val itemCount: Int get() = intervalContent.intervals().size

    @Composable
    override fun Item(
        index: Int,
        key: Any?,
    ) {
        AppHelpers.ObserveStateChanges(key, index, state.pinnedItems) {
            intervalContent.ItemContent(index)
        }
    }

    /**
     * The key from keyMap wins, and intervalContent's default key is used only when keyAt returns
     * null; keyMap must be a RangeKeyMap or the cast throws.
     */
    override fun getKey(index: Int): Any =
        (keyMap as RangeKeyMap).keyAt(index)
            ?: intervalContent.defaultKey(index)

    override fun getItem(index: Int): Any? =
        intervalContent.contentType(index)

    override fun getIndex(key: Any): Int =
        (keyMap as RangeKeyMap).indexOf(key)

    /**
     * Only intervalContent decides equality and the hash, so providers with a different state or
     * keyMap still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemProvider2) return false
        return intervalContent == other.intervalContent
    }

    override fun hashCode(): Int = intervalContent.hashCode()
}
