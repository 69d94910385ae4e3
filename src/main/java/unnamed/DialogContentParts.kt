package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics

// Written: what ContentStateLambda (first commit: the content lambda compose-ui's Dialog sets on its window, a library
// copy) calls that no file holds. compose-ui keeps DialogLayout private, so it stands here as the library writes it;
// the semantics are the dialog's own (Modifier.semantics { dialog() }).

/** The dialog's content as Dialog keeps it (rememberUpdatedState(content)). */
typealias DialogContentState = androidx.compose.runtime.State<@Composable () -> Unit>

/** The dialog window's semantics block. */
object ContentSemantics {
    @JvmField
    val block: SemanticsPropertyReceiver.() -> Unit = { dialog() }
}

/** qp9.a (ContentStateLambda): Modifier.semantics(mergeDescendants, properties). */
object qp9 {
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>) =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}

/** compose-ui's DialogLayout: each child measured with the window's constraints, the largest sets the size, all at 0,0. */
@Composable
fun DialogLayout(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Layout(content, modifier) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) { placeables.forEach { it.placeRelative(0, 0) } }
    }
}
