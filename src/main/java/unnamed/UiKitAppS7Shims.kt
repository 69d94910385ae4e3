package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

// Shims: names the ui-kit app files use that no file holds.

/**
 * The progress sheet's body (SwitchLambda4 case 1 / ComposeContentLambda kind 0, merged classes that
 * don't compile): a full-width column that runs [content] in it. [height], when given, is the share of
 * the sheet's height it fills (EpisodeComponents.EpisodePager passes 0.8 in thumbnail mode; episode s12).
 */
@Composable
fun ProgressSheetColumn(height: Float?, content: ComposableLambda) {
    // Called as ComposableLambda's 3-argument invoke: a cast to a Kotlin function type of arity 3 fails
    // for it (TypeIntrinsics reads its arity as 2).
    Column(Modifier.fillMaxWidth().then(if (height != null) Modifier.fillMaxHeight(height) else Modifier)) {
        content.invoke(this, currentComposer, 0)
    }
}

/** How a message is shown (VariantSwitchMap's second switch map): as a toast, or inside the screen. */
enum class DisplayStyle { TOAST, EMBEDDED }

