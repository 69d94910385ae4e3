@file:JvmName("ContentRendererParts")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

/** What LoginScreenContent kind 2 forwards to (its ContentRenderer.render; the first-commit ContentRenderer.kt is another class) (nothing constructs kind 2): its box, with the alignment given; its content is in no file. */
@Composable
fun render(
    navigator: NavHostController, value: Any?, modifier: Modifier, alignment: Alignment, map: Map<*, *>,
    a: (Any?) -> Unit, b: (Any?) -> Unit, c: (Any?) -> Unit, d: (Any?) -> Unit, e: (Any?) -> Unit,
) = Box(modifier, alignment) {}
