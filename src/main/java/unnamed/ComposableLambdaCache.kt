/*
 * Caches one composable content lambda per item key in a slot table and reuses it while the
 * entry's index and content type stay the same. getOrCreateLambda replaces a stale entry.
 * getCachedValue reads the content type from the cached entry and falls back to the registry from
 * contentProvider.
 */
package unnamed

import androidx.compose.runtime.saveable.SaveableStateHolder as SaveableStateHandler
import unnamed.S7ComposableLambda as ComposableLambda
import unnamed.S7ItemContentLambda as ContentLambdas
import unnamed.S7ItemProvider as SavableHolderRegistry
import unnamed.S7SlotTable as SlotTable
import unnamed.S7SlotTables as ValueStore

class ComposableLambdaCache(
    val saveableState: SaveableStateHandler,
    val contentProvider: () -> SavableHolderRegistry
) {
    private val slotTable: SlotTable = ValueStore.createTable()

    fun getOrCreateLambda(index: Int, key: Any?, contentType: Any?): Function2<*, *, *> {
        val slotTable = this.slotTable
        // A hit needs the same index and content type. A mismatch in either creates a new entry
        // that overwrites this key's old one, so an item moving from index 3 to 4 gets a new
        // lambda.
        val cached = slotTable.get(key) as CacheEntry?
        if (cached != null && cached.version == index && cached.scope == contentType) {
            var composable = cached.composable
            if (composable == null) {
                composable = ComposableLambda(818252804, true, ContentLambdas(14, this, cached))
                cached.composable = composable
            }
            return composable
        }
        val entry = CacheEntry(index, key, contentType)
        slotTable.set(key, entry)
        var composable = entry.composable
        if (composable == null) {
            composable = ComposableLambda(818252804, true, ContentLambdas(14, this, entry))
            entry.composable = composable
        }
        return composable
    }

    fun getCachedValue(key: Any?): Any? {
        if (key == null) {
            return null
        }
        // A null key returns null without a lookup. A key with no entry is looked up in a freshly
        // fetched registry, where -1 means absent.
        val cacheEntry = slotTable.get(key) as CacheEntry?
        if (cacheEntry != null) {
            return cacheEntry.scope
        }
        val savableHolderRegistry = contentProvider.invoke()
        val index = savableHolderRegistry.indexOf(key)
        if (index != -1) {
            return savableHolderRegistry.contentTypeAt(index)
        }
        return null
    }

    inner class CacheEntry(
        var version: Int,
        val key: Any?,
        val scope: Any?
    ) {
        var composable: ComposableLambda? = null
    }
}
