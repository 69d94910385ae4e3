/*
 * Two-argument setter that finds the node for a factory and replaces its modifier.
 */
package unnamed


import androidx.compose.ui.Modifier
import kotlin.Any as ComposeFactory
object SetModifierAction : Function2<ComposeFactory, Modifier, Unit> {
    public override fun invoke(factory: ComposeFactory, modifier: Modifier) {
        UiKitLibBridge.setModifier(factory, modifier)
    }
}
