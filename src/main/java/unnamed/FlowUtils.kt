/*
 * Wraps Compose scrolling internals. One helper runs an animated scroll through a ScrollingLogic
 * and returns the result as an Offset. The other appends a ScrollableElement to a modifier chain.
 * The file-level suppressions let this file reach Compose declarations that are not normally
 * visible outside that library.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed


import androidx.compose.foundation.MutatePriority as FlowPriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState as CoroutineScopeHolder
import androidx.compose.foundation.gestures.ScrollingLogic as FlowSource
import androidx.compose.ui.Modifier as SessionFactory
import androidx.compose.ui.geometry.Offset
import unnamed.founds11.AnimateScrollLoop
import unnamed.founds11.DefaultScrollMotionDurationScale as SecondFactory
import unnamed.founds11.NoOpScrollScope as FirstFactory
import unnamed.founds11.ScrollableElement
import unnamed.founds11.UnityDensity as ThirdFactory
import unnamed.founds11.run
import unnamed.founds11.toPacked
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

object FlowUtils {
    val sizedPool: SaverRestorer = SaverRestorer(17)
    val firstFactory: FirstFactory = FirstFactory()
    val secondFactory: SecondFactory = SecondFactory()
    val thirdFactory: ThirdFactory = ThirdFactory()

    /**
     * The FloatRef is handed to AnimateScrollLoop and read only after run returns, so whatever it
     * holds then is packed back into the Offset. That is 0f if nothing stored a value.
     */
    suspend fun awaitFloatValue(source: FlowSource, packedValue: Long): Offset {
        val value = Ref.FloatRef()
        source.run(FlowPriority.Default, AnimateScrollLoop(source, packedValue, value, null))
        return Offset(source.toPacked(value.element))
    }

    public fun buildCoroutineFlow(
        factory: SessionFactory,
        holder: CoroutineScopeHolder,
        orientation: Orientation,
        enabled: Boolean,
        reverseDirection: Boolean,
        interactionSource: ChannelSender2
    ): Modifier {
        // The three null arguments leave those ScrollableElement parameters unset, and the element
        // is placed after whatever factory already chains.
        return factory.then(ScrollableElement(
            holder,
            orientation,
            null as Orientation?,
            enabled,
            reverseDirection,
            null as FlowSource?,
            interactionSource,
            null
        ))
    }
}
