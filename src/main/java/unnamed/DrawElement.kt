/*
 * Turns a draw callback into a Compose modifier element. The DrawModifierNode2 is built once, and
 * later updates only swap in the new callback.
 */
package unnamed


import androidx.compose.ui.Modifier.Node as ModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.graphics.drawscope.DrawScope as Config2
/**
 * Element that creates a [DrawModifierNode2] running the given [onDraw] callback.
 */
internal class DrawElement(val onDraw: (Config2) -> Unit): ModifierNodeElement<ModifierNode>() {
  override fun create() = DrawModifierNode2(onDraw)

  override fun update(node: ModifierNode) { node as DrawModifierNode2; node.onDraw = onDraw }

  override fun hashCode() = onDraw.hashCode()

  /**
   * Callbacks are compared by identity, so a new lambda instance makes the elements unequal and
   * leads Compose to call update.
   */
  override fun equals(other: Any?) = other === this || other is DrawElement && onDraw === other.onDraw

}
