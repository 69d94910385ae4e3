@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST")
package unnamed.uikitapps7

// Names of ContentLayoutLambda: a copy of the row of material3's
// NavigationBar (full width, the window insets' padding, the bar's minimum height, a selectable
// group, items spaced by 8 dp), pointed at the real Compose API.

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.ComposeLayoutBridge
import unnamed.UiKitNodes
import unnamed.setNodeValue

/** What the row lambda captured: the bar's modifier (its insets' padding) and its items. */
class LayoutStyle(val modifier: Modifier, val content: (RowScope, Composer, Int) -> Unit)

/** shouldExecute with the first commit's argument order (flags, changed). */
fun Composer.shouldExecute(flags: Int, changed: Boolean): Boolean = shouldExecute(changed, flags)

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** end(true) closes a node, end(false) a replace group. */
fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceGroup()

object CompositionDefaults { val marker: Boolean get() = isTraceInProgress() }

object SizeModifiers {
    fun fillFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    /** The bar's fixed extent: its minimum height. */
    fun withExtent(modifier: Modifier, minHeight: Dp): Modifier = modifier.defaultMinSize(minHeight = minHeight)
}

object PropertyModifiers {
    fun withProperties(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)
}

/** Semantics blocks by kind; kind 7 marks a selectable group (Modifier.selectableGroup). */
class PropertyBlock(private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (kind == 7) receiver.selectableGroup()
    }
}

object ComposeUtils {
    fun chain(first: Modifier, second: Modifier): Modifier = first.then(second)
    fun currentKeyHash(composer: Composer): Int = composer.compoundKeyHash.hashCode()
    fun invalidApplier() = UiKitNodes.invalidApplier()
}

/** NavigationBar's height (80 dp) and its items' horizontal padding (8 dp). */
object LayoutDimens {
    val size: Dp = 80.dp
    val spacing: Dp = 8.dp
}

object Arrangements { fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space) }

object VerticalAlignments { val defaultVertical: Alignment.Vertical = Alignment.CenterVertically }

object LayoutPolicies {
    fun arranged(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        ComposeLayoutBridge.rowPolicy(arrangement, alignment, composer, changed)
}

object ModifierMaterializer { fun materialize(composer: Composer, modifier: Modifier): Modifier = UiKitNodes.materialize(composer, modifier) }

/** ComposeUiNode's constructor and setters (the node type is Kotlin-internal: typed loosely here). */
object NodeSetters {
    val constructor: () -> Any get() = UiKitNodes.constructor() as () -> Any
    val setMeasurePolicy: Any get() = UiKitNodes.setMeasurePolicy()
    val setLocals: Any get() = UiKitNodes.setLocals()
    val setKeyHash: Any get() = UiKitNodes.setCompositeKeyHash()
    val setModifier: Any get() = UiKitNodes.setModifier()
}

object NodeUpdater {
    fun set(composer: Composer, value: Any?, setter: Any) = setNodeValue(composer, value, setter as Any?.(Any?) -> Unit)
}

object SharedHelpers {
    /** Updater.set of the key hash: remembers it and applies the setter to the node. */
    fun updateKeyHash(value: Int, composer: Composer, key: Int, setter: Any) {
        composer.updateRememberedValue(key)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }
}

object LineScope { val instance: RowScope get() = ComposeLayoutBridge.rowScope() as RowScope }
