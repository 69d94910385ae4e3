@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed.material

// Stand-ins: the state classes and lambdas of material3 1.4.0
// SnackbarHost.kt (private there; javap -c) that AnimatedIconContent.kt and SnackbarPanes.kt build.
// The copies pass null for the snackbar data (R8 found it always null), so the stand-ins take no data.

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.platform.AccessibilityManager
import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle
import kotlinx.coroutines.CoroutineScope

/** The snackbar data a FadeInFadeOut item is keyed on. */
typealias IconState = SnackbarData?
typealias ClickTarget = SnackbarPaneState
typealias SnackbarPaneStateHolder = SnackbarHostState
typealias PersistentComposeInterceptorPreference = AccessibilityManager?
val LocalInterceptorPreference get() = LocalAccessibilityManager

/** material3 FadeInFadeOutState: the current key starts as a fresh object, so the first composition builds the items. */
class SnackbarPaneState {
    var currentKey: Any? = Any()
    val items = ArrayList<SnackbarEntry>()
    var scope: RecomposeScope? = null
}

/** material3 FadeInFadeOutAnimationItem. */
class SnackbarEntry(val key: Any?, val transition: ComposableLambda)

/** SnackbarHostState.currentSnackbarData as a State. */
val SnackbarHostState.currentData: State<SnackbarData?>
    get() = object : State<SnackbarData?> {
        override val value: SnackbarData? get() = currentSnackbarData
    }

/** The copy's branches for non-null snackbar data: R8 left a null dereference there. */
object ValueChecks {
    fun unexpectedValue(): Nothing = throw NullPointerException()
}

/** material3 getString(Strings.SnackbarPaneTitle): the string resource. */
@Composable
fun getString(id: Int): String = stringResource(id)

@Composable
fun rememberLambda(key: Int, block: Any): ComposableLambda = rememberComposableLambda(key, true, block)

/** SnackbarHost's LaunchedEffect block: it waits and dismisses only non-null data; the copy's data is null. */
fun LaunchComposable(data: SnackbarData?, accessibilityManager: AccessibilityManager?, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    if (data != null) {
        ValueChecks.unexpectedValue()
    }
}

/** FadeInFadeOutWithScale's item content: content(item!!). */
class SnackbarContentSlot(private val content: ComposableFunction, private val item: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            content.invoke(checkNotNull(item), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** The item's onAnimationFinish (kind 24): once the item is not the current one, it leaves the list. */
class ActionLambdas(private val state: SnackbarPaneState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (state.currentKey != null) {
            state.items.removeAll { it.key == null }
            state.scope?.invalidate()
        }
    }
}

/** animatedOpacity's effect: animate to 1 (visible) or 0, then onAnimationFinish. */
fun AlphaAnimationEffect(
    animatable: AnimatedFloat, visible: Boolean, spec: FiniteAnimationSpec<Float>, onAnimationFinish: Function0<*>, continuation: Any?
): suspend CoroutineScope.() -> Unit = {
    animatable.animateTo(if (visible) 1f else 0f, spec)
    onAnimationFinish()
}

/** animatedScale's effect: animate to 1 (visible) or 0.8. */
fun ScaleAnimationEffect(animatable: AnimatedFloat, visible: Boolean, spec: FiniteAnimationSpec<Float>, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    animatable.animateTo(if (visible) 1f else 0.8f, spec)
}

/** The item's semantics: a visible item is a polite live region; each has the pane title and a dismiss action on its (null) data. */
class SelectionSemantics(private val visible: Boolean, private val title: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (visible) {
            receiver.liveRegion = LiveRegionMode.Polite
        }
        receiver.dismiss { throw NullPointerException() }
        receiver.paneTitle = title
    }
}
