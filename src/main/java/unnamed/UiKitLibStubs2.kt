// Fewest-lines stand-ins for names that only the library copies use (session 2), where no copy
// and no public library class holds them.
package unnamed

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** The registry SavedStateStore (copy of SaveableStateHolderImpl) keeps per key. */
class SaveableHolder(registry: SaveableStateRegistry) : SaveableStateRegistry by registry

/** DeferredHolder's (and SwitchLambda case 5's) registration handle is disposed as unregister. */
fun androidx.compose.ui.node.DelegatableNode.RegistrationHandle.dispose() = unregister()

// Owners and values the small copies only read or call members on.
interface SemanticsScope
interface FlowRegistry
interface DiskChecker { fun test(constraintPair: ConstraintPair): Boolean; fun isEnabled(): Boolean }
class ConstraintPair
interface TimeSource { fun readValue(): Long }
fun interface FloatSupplier { fun invoke(): Float }
interface AnimatedValue
class AnimationState(@JvmField val holder: androidx.compose.runtime.State<*>) : AnimatedValue
class SetEffectDisposer(val values: Set<*>)
class SetStateDisposer(val values: Set<*>)
interface ValueHolder<T>
class FactoryValueHolder<T>(val factory: () -> T) : ValueHolder<T>
interface InputController { val state: InputMutator }
interface InputMutator { suspend fun mutate(type: TriggerType, block: TimeoutBlock) }
enum class TriggerType { UserInput }
class TimeoutBlock(val timeoutMillis: Long)
interface NodeEvent
/** material3 MenuPosition.Vertical (Kotlin-internal), for VerticalAlignmentMargin. */
fun interface MenuPositionVertical { fun alignPosition(bounds: androidx.compose.ui.unit.IntRect, containerSize: Long, contentHeight: Int): Int }
/** material3 MenuPosition.Horizontal (Kotlin-internal), for HorizontalMargin. */
fun interface MenuPositionHorizontal {
    fun calculateOffset(anchorBounds: androidx.compose.ui.unit.IntRect, windowSize: Long, popupWidth: Int, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Int
}
/** ui's DialogWrapper.updateParameters (Kotlin-internal class), for ForwardedAction. */
interface DialogParametersOwner {
    fun dispatch(onDismissRequest: () -> Unit, properties: androidx.compose.ui.window.DialogProperties, layoutDirection: androidx.compose.ui.unit.LayoutDirection)
}
