package unnamed


import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ReusableContent
import androidx.compose.runtime.remember

internal class SavedStateStore(
    val entries: MutableMap<Any, Map<String, List<Any>>> = mutableMapOf()
) : SaveableStateHandler {

    var callback: SaveCallback? = null

    val store = RememberStore.newMap()

    private val supportCheck: (Any) -> Boolean = { it.ensureSaveable() }

    companion object {
        @Suppress("UNCHECKED_CAST")
        val saver = SaverImpl(
            { _: Any, holder: SavedStateStore -> holder.entries },
            { restored: Any -> SavedStateStore(restored as MutableMap<Any, Map<String, List<Any>>>) }
        )
    }

    @Composable
    override fun SaveableContent(key: Any, content: @Composable () -> Unit) {
        // ReusableContent ties remembered state to key, so a new key throws away the old registry
        // and builds one from the new key's entries.
        ReusableContent(key) {
            // find the value we will provide through the CompositionLocal. should be stable
            // across recompositions
            val value = remember {
                // The key is checked only when the registry is first remembered; an unsupported
                // key fails here, before any content runs.
                require(supportCheck(key)) { "Type of the key $key is not supported. On Android you can only use types which can be stored inside the Bundle." }
                // Null when nothing was saved for this key, so the registry starts empty.
                val restored = entries[key]
                // create the SaveableRegistry which will back our current CompositionLocal
                SaveableHolder(SaveableRegistry(restored, supportCheck))
            }

            CompositionLocalProvider(
                SaveableProvider.local provides value,
                SaveableLocal.local provides value,
                content = content
            )

            // onDispose runs when this content leaves composition or its key changes.
            DisposableEffect(Unit) {
                onDispose {
                    discard(key)
                }
            }
        }
    }

    /**
     * Saved entries are dropped only when store held nothing for the key.
     */
    override fun discard(key: Any) {
        val ref = store.remove(key)
        if (ref == null) {
            entries.remove(key)
        }
    }
}
