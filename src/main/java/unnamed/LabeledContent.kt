/*
 * Wraps content in a Box carrying label as its accessibility description; mergeDescendants = false
 * keeps the children as separate semantics nodes.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

@Composable
fun LabeledContent(label: String, content: @Composable () -> Unit) {
    Box(modifier = Modifier.semantics(mergeDescendants = false) { contentDescription = label }) {
        content()
    }
}
