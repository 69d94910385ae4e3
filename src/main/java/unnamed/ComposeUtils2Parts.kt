@file:JvmName("ComposeUtils2Parts")

package unnamed

import android.content.Context
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import coil3.compose.AsyncImage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import java.util.concurrent.CancellationException

// The lambdas and small types ComposeUtils2.kt names that no file holds, written from its calls.

/** Where LabeledButton puts its icon beside the label. */
enum class IconSide { Start, End }

/** A button's content: a composable on the button's RowScope. */
typealias ComposableContent = @Composable RowScope.() -> Unit

typealias LayoutItemProvider = () -> LazyLayoutItemProvider

/** LabeledButton's default content: the label, with the icon (sized [iconSize], [spacing] apart) on [side]. */
@Suppress("UNUSED_PARAMETER")
fun LabeledButtonContentLambda(enabled: Boolean, side: IconSide?, icon: ImageVector?, label: String, style: TextStyle?,
    iconModifier: Modifier?, iconSize: Float, spacing: Float): ComposableContent = {
    if (icon != null && side == IconSide.Start) {
        Icon(icon, null, (iconModifier ?: Modifier).size(Dp(iconSize)))
        Spacer(Modifier.width(Dp(spacing)))
    }
    Text(label, style = style ?: LocalTextStyle.current)
    if (icon != null && side == IconSide.End) {
        Spacer(Modifier.width(Dp(spacing)))
        Icon(icon, null, (iconModifier ?: Modifier).size(Dp(iconSize)))
    }
}

/**
 * ExpandableColumn's press modifier: the content shrinks to [scale] while pressed, and a release calls [onTap]. It
 * consumes nothing, so a clickable before it still gets the click.
 */
@Suppress("UNUSED_PARAMETER")
fun TapModifierElement(delay: Long, scale: Float, source: MutableInteractionSource?, onTap: () -> Unit): Modifier = Modifier.composed {
    var pressed by remember { mutableStateOf(false) }
    Modifier.graphicsLayer { scaleX = if (pressed) scale else 1f; scaleY = scaleX }
        .pointerInput(onTap) {
            awaitEachGesture {
                awaitFirstDown(requireUnconsumed = false)
                pressed = true
                val up = waitForUpOrCancellation()
                pressed = false
                if (up != null) onTap()
            }
        }
}

/** ObserveLifecycleEvents' effect: [observer] watches the activity's lifecycle while the effect runs. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun LifecycleEffectBlock(context: Context, observer: LifecycleObserver, completion: Continuation<*>?): Function2<Any?, Any?, Any?> {
    val block: suspend CoroutineScope.() -> Unit = {
        val lifecycle = (context as? LifecycleOwner)?.lifecycle
        if (lifecycle != null) {
            lifecycle.addObserver(observer)
            try {
                awaitCancellation()
            } finally {
                lifecycle.removeObserver(observer)
            }
        }
    }
    return block as Function2<Any?, Any?, Any?>
}

/** What TrackingEffect reports to: the effect hands it its arguments. */
interface Tracker {
    suspend fun track(mode: String?, action: List<String>?, domain: Set<String>, duration: Int, repeat: Int, emissionEnabled: String?, key: String?)
}

@Suppress("UNUSED_PARAMETER")
fun TrackingEffectBlock(tracker: Tracker, mode: String?, action: ArrayList<String>?, domain: Set<String>, duration: Int, repeat: Int,
    emissionEnabled: String?, key: String?, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    tracker.track(mode, action, domain, duration, repeat, emissionEnabled, key)
}

/** ExpandableColumn's click: expands the item. */
@Suppress("UNUSED_PARAMETER")
fun ClickCallbackLambda(onExpand: (Boolean) -> Unit, show: DeferredShowDetails, content: Any?, case: Int): () -> Unit = { onExpand(true) }

@Suppress("UNUSED_PARAMETER")
fun CallbackLambda(case: Int, callback: (() -> Unit)?): () -> Unit = { callback?.invoke() }

/** Thrown to end runGuarded's block quietly. */
class GuardedCancellation : CancellationException("guarded block ended")

/** runGuarded's scope body: runs [block], then [onComplete]. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun GuardedBlockLambda(onComplete: () -> Unit, block: Function2<Any?, Any?, Any?>, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    (block as suspend CoroutineScope.() -> Unit)(this)
    onComplete()
}

/** A show's poster, [width] x [height] dp. */
@Composable
fun ShowImage(show: Show, width: Float, height: Float, modifier: Modifier?) {
    AsyncImage(show.imageUrl, show.title, (modifier ?: Modifier).size(Dp(width), Dp(height)), contentScale = ContentScale.Crop)
}
