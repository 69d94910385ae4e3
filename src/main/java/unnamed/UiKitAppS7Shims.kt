package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Shims of helper "uikit-app" (session 7): names the ui-kit app files use that no file holds.

/**
 * The progress sheet's body (SwitchLambda4 case 1 / ComposeContentLambda kind 0, merged classes that
 * don't compile): a full-width column, [height] dp tall when given, that runs [content] in it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ProgressSheetColumn(height: Float?, content: ComposableLambda) {
    val body = content as (@Composable ColumnScope.() -> Unit)
    Column(Modifier.fillMaxWidth().then(if (height != null) Modifier.height(Dp(height)) else Modifier)) { body() }
}

/** How a message is shown (VariantSwitchMap's second switch map): as a toast, or inside the screen. */
enum class DisplayStyle { TOAST, EMBEDDED }

