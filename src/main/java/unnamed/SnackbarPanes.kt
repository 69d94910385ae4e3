/*
 * Composables for a snackbar pane: SnackbarPaneWithState checks the holder's current data, starts
 * an effect built from the local interceptor preference, and delegates to SnackbarPaneContent.
 * SnackbarPaneContent keeps a remembered SnackbarPaneState whose items list persists across
 * recompositions; when currentKey is set it rebuilds that list, then draws each item inside a Box
 * by invoking its transition with the caller's content. A non-null value at any of these checks
 * makes the function call ValueChecks.unexpectedValue and return early. The class has a private
 * constructor and only companion members.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.storymax.reels.shorts.R
import kotlinx.coroutines.CoroutineScope
import unnamed.material.ComposableFunction
import unnamed.material.getString
import unnamed.material.SnackbarPaneState
import unnamed.material.SnackbarEntry
import unnamed.material.ValueChecks
import unnamed.material.rememberLambda
import unnamed.material.SnackbarContentSlot
import unnamed.material.SnackbarPaneStateHolder
import unnamed.material.PersistentComposeInterceptorPreference
import unnamed.material.LocalInterceptorPreference
import unnamed.material.LaunchComposable
import unnamed.material.currentData

abstract class SnackbarPanes private constructor() {

    companion object {

        @Composable
        @JvmStatic
        fun SnackbarPaneContent(modifier: Modifier, content: ComposableFunction) {
            val paneTitle: String = getString(R.string.m3c_snackbar_pane_title)
            // remember keeps the same state object across recompositions, so items and currentKey
            // survive between calls.
            val rootStateHolder: SnackbarPaneState = remember { SnackbarPaneState() }

            val growingStackOfMessages: ArrayList<SnackbarEntry> = rootStateHolder.items
            // A set currentKey requests one rebuild; clearing it first makes later recompositions
            // skip this block until it is set again.
            if (rootStateHolder.currentKey != null) {
                rootStateHolder.currentKey = null

                // Keys of the entries that are shown at the moment
                val keys = ArrayList<Any?>(growingStackOfMessages.size)
                for (i in 0 until growingStackOfMessages.size) {
                    if (growingStackOfMessages[i].key != null) {
                        ValueChecks.unexpectedValue()
                        return
                    }
                    keys.add(null)
                }
                // Guarantees the list contains null, so an empty items list yields a single null
                // entry.
                val keysWithCurrent = ArrayList<Any?>(keys)
                if (!keysWithCurrent.contains(null)) {
                    keysWithCurrent.add(null)
                }
                // Existing entries are dropped before the rebuild.
                growingStackOfMessages.clear()

                // Rebuild the entries for every non-null key
                val presentKeys = ArrayList<Any?>(keysWithCurrent.size)
                for (i in 0 until keysWithCurrent.size) {
                    val entryKey = keysWithCurrent[i]
                    if (entryKey != null) {
                        presentKeys.add(entryKey)
                    }
                }
                for (i in 0 until presentKeys.size) {
                    if (presentKeys[i] != null) {
                        ValueChecks.unexpectedValue()
                        return
                    }
                    growingStackOfMessages.add(
                        SnackbarEntry(
                            null,
                            rememberLambda(-1952400805, AnimatedIconContent(null, null, rootStateHolder, paneTitle))
                        )
                    )
                }
            }
            Box(modifier) {
                // Stores the Box's recompose scope on the state each time the Box content runs.
                rootStateHolder.scope = currentRecomposeScope
                for (i in 0 until growingStackOfMessages.size) {
                    val entry = growingStackOfMessages[i]
                    if (entry.key != null) {
                        ValueChecks.unexpectedValue()
                        return
                    }
                    // Each entry is composed inside its own key group; the current composer and 6
                    // are forwarded unchanged to transition along with the wrapped content.
                    key(null) {
                        entry.transition.invoke(
                            rememberLambda(-1893791890, SnackbarContentSlot(content, null)),
                            currentComposer,
                            6
                        )
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun SnackbarPaneWithState(state: SnackbarPaneStateHolder, modifier: Modifier, content: ComposableFunction) {
            // The holder must have no current data; the same check is repeated after the effect is
            // set up.
            if (state.currentData.value != null) {
                ValueChecks.unexpectedValue()
                return
            }
            val interceptorPreference: PersistentComposeInterceptorPreference = LocalInterceptorPreference.current
            // The effect object is recreated only when the interceptor preference changes.
            val effect = remember(null, interceptorPreference) {
                LaunchComposable(null, interceptorPreference, null)
            }
            // With a constant null key, LaunchedEffect starts the block once when this call enters
            // the composition and does not restart it when effect is recreated.
            LaunchedEffect(null, effect as suspend CoroutineScope.() -> Unit)
            if (state.currentData.value != null) {
                ValueChecks.unexpectedValue()
                return
            }

            SnackbarPaneContent(modifier = modifier, content = content)
        }
    }
}
