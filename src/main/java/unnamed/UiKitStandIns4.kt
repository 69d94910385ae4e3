@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

// Fewest-lines stand-ins for names that only the ui-kit library copies use, where the
// library's own class is private or internal and no other copy holds it.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.unit.dp

/** material-ripple's private StateLayer (Ripple.kt): the hover/focus/drag layer a RippleNode draws. */
class StateLayer(val bounded: Boolean, val rippleAlpha: () -> RippleAlpha) { val animatedAlpha = Animatable(0f) }

/** material-ripple's internal BoundedRippleExtraRadius (RippleAnimation.kt). */
internal val BoundedRippleExtraRadius = 10.dp

/** The Compose-output copies call Composer.shouldExecute with its two arguments swapped. */
fun androidx.compose.runtime.Composer.shouldExecute(flags: Int, parametersChanged: Boolean) = shouldExecute(parametersChanged, flags)
fun androidx.compose.runtime.Composer.currentLocals() = currentCompositionLocalMap

/** HostContentComposable's holder of a Row's content. */
interface HostContent { val content: (androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Int) -> Unit }

/** DistinctChannelCollector's (snapshotFlow's) read set. */
typealias TrackedSet = androidx.collection.MutableScatterSet<Any>

/** animation's private DefaultAlphaAndScaleSpring (EnterExitTransition.kt), TransitionTargetSelector's fallback spec. */
internal val DefaultAlphaAndScaleSpring = androidx.compose.animation.core.spring<Float>(stiffness = androidx.compose.animation.core.Spring.StiffnessMediumLow)
