// ui-kit library copies: ComposableLambdaCache's names (kept apart from UiKitLibS7Shims.kt, since
// they name the copy itself).
package unnamed

import androidx.compose.runtime.Composable

// ComposableLambdaCache (copy of foundation's LazyLayoutItemContentFactory): its item provider, slot table,
// composable lambda and item-content body (ContentLambdas kind 14).
/** foundation's LazyLayoutItemProvider under the copy's member names (indexOf = getIndex, contentTypeAt = getContentType). */
interface S7ItemProvider {
    val itemCount: Int
    fun indexOf(key: Any): Int
    fun contentTypeAt(index: Int): Any?
    fun keyAt(index: Int): Any
    @Composable fun Item(index: Int, key: Any)
}

/** The factory's entries by key. */
class S7SlotTable {
    private val entries = HashMap<Any?, Any?>()
    fun get(key: Any?): Any? = entries[key]
    fun set(key: Any?, value: Any?) { entries[key] = value }
}

object S7SlotTables { fun createTable() = S7SlotTable() }

/** runtime's ComposableLambdaImpl(key, tracked, block), made through composableLambdaInstance. */
class S7ComposableLambda(key: Int, tracked: Boolean, block: Any) :
    androidx.compose.runtime.internal.ComposableLambda by androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)

/** The item-content lambda of a cache entry (kind 14); its body is S7LazyItemContent. */
class S7ItemContentLambda(
    private val kind: Int,
    private val factory: ComposableLambdaCache,
    private val entry: ComposableLambdaCache.CacheEntry,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        UiKitLibItemS7Bridge.lazyItemContent(factory, entry, composer, changed and 1)
    }
}

/** LazyLayoutItemContentFactory's item content: finds the entry's index again when the key moved, shows the item
 *  under its key's saveable state, and drops the entry's lambda when the key leaves the composition. */
@Composable
fun S7LazyItemContent(factory: ComposableLambdaCache, entry: ComposableLambdaCache.CacheEntry) {
    val provider = factory.contentProvider()
    val key = entry.key ?: return
    var index = entry.version
    if (index >= provider.itemCount || provider.keyAt(index) != key) {
        index = provider.indexOf(key)
        if (index != -1) entry.version = index
    }
    if (index != -1) {
        factory.saveableState.SaveableStateProvider(key) { provider.Item(index, key) }
    }
    androidx.compose.runtime.DisposableEffect(key) { onDispose { entry.composable = null } }
}
