/*
 * Keeps saveable state for each key, so content shown under a key can leave composition and later
 * be restored. While a key is composed, its live registry sits in holders. When the key leaves,
 * that registry's values are saved into savedStates. saveAll flushes every live holder, and the
 * companion saver rebuilds a store from the resulting map.
 */
package unnamed


import androidx.collection.mutableScatterMapOf
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolder as SaveableStateHandler
import androidx.compose.runtime.saveable.SaveableStateRegistry as SaveableRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry as SaveCallback
import androidx.compose.runtime.saveable.Saver as SaverImpl
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ReusableContent
import androidx.compose.runtime.remember

internal class SavedStateStore(
    @JvmField val savedStates: MutableMap<Any, Map<String, List<Any?>>> = mutableMapOf()
) : SaveableStateHandler {

    var callback: SaveCallback? = null

    @JvmField val holders = mutableScatterMapOf<Any, SaveableHolder>()

    /**
     * With no parent callback, every value counts as saveable. Otherwise the parent registry's
     * rule applies to both keys and the values stored under them.
     */
    private val supportCheck: (Any) -> Boolean = { callback?.canBeSaved(it) ?: true }

    companion object {
        @Suppress("UNCHECKED_CAST")
        val saver = SaverImpl(
            { holder: SavedStateStore -> holder.saveAll() },
            { restored: Any -> SavedStateStore(restored as MutableMap<Any, Map<String, List<Any?>>>) }
        )
    }

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        // Because the content is keyed, a different key discards the old remembered holder and
        // effect instead of reusing them.
        ReusableContent(key) {
            // find the value we will provide through the CompositionLocal. should be stable
            // across recompositions
            val value = remember {
                require(supportCheck(key)) { "Type of the key $key is not supported. On Android you can only use types which can be stored inside the Bundle." }
                val restored = savedStates[key]
                // create the SaveableRegistry which will back our current CompositionLocal
                SaveableHolder(SaveableRegistry(restored, supportCheck))
            }

            CompositionLocalProvider(
                LocalSaveableStateRegistry provides value,
                content = content
            )

            DisposableEffect(Unit) {
                // Restored data is consumed once the holder is live, so from then on the live
                // holder, not the stale copy, is the source for this key.
                savedStates.remove(key)
                holders[key] = value
                onDispose {
                    // This identity check saves only if the removed holder is still this one. If
                    // removeState already took it out, nothing is saved, and the removal stands.
                    if (holders.remove(key) === value) {
                        saveHolder(key, value)
                    }
                }
            }
        }
    }

    /**
     * A composed key is only detached here, so its later dispose finds no holder and skips saving.
     * A key that is not composed loses its saved entry.
     */
    override fun removeState(key: Any) {
        val ref = holders.remove(key)
        if (ref == null) {
            savedStates.remove(key)
        }
    }

    private fun saveHolder(key: Any, holder: SaveableHolder) {
        val saved = holder.performSave()
        // Empty results are removed instead of stored, so a key with nothing to save has no entry.
        if (saved.isEmpty()) savedStates.remove(key) else savedStates[key] = saved
    }

    private fun saveAll(): MutableMap<Any, Map<String, List<Any?>>> {
        holders.forEach { key, holder -> saveHolder(key, holder) }
        // Returns the store's own map rather than a copy, after every live holder has been written
        // into it.
        return savedStates
    }
}
