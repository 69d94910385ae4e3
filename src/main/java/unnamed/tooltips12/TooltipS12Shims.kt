// Written: the Kotlin side of TooltipS12Bridge.java, for the first-commit merged restart lambda
// unnamed/ComposeCallAdapter.java.
// - ButtonContent.tabButton: the app's tab button (variant 1). No file holds it; it is written as the app's other tab
//   row draws its tabs (HomeTabScreenParts.TabRowBlock: material3 Tab with a Text): a material3 Tab whose column
//   shows the text and then the caller's column content.
// - TooltipPopupBody / launchDismiss: pieces of the written copy of material3 1.4.0's private
//   internal.BasicTooltipKt.TooltipPopup (TooltipS12Bridge.TooltipPopup), taken from javap -c of the served jar:
//   TooltipPopup$2 (the popup's content) and TooltipPopup$1$1$1 (scope.launch { state.dismiss() }).
// - topAppBarScope: the override scope of the written copy of material3 1.4.0's private
//   AppBarKt.SingleRowTopAppBar-wn8IZOc (TooltipS12Bridge.SingleRowTopAppBar), for unnamed/ComposeInvoker.java:
//   its class and constructor are internal (INVISIBLE_* suppressed for this file).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed.tooltips12

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SingleRowTopAppBarOverrideScope
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object ButtonContent {
    /**
     * A tab: [text] over the caller's column [content], selected or not, [onClick] on a tap. The third argument
     * (the renamer's "TabState") is not read: no file tells what it holds. Guess: no file holds the app's tab button,
     * so it is drawn as a material3 Tab, as the app's tab rows draw theirs.
     */
    @JvmStatic
    @Composable
    fun tabButton(
        text: String,
        selected: Boolean,
        tabState: Any?,
        modifier: Modifier,
        content: @Composable ColumnScope.() -> Unit,
        onClick: () -> Unit,
    ) {
        Tab(selected = selected, onClick = onClick, modifier = modifier) {
            Text(text)
            content()
        }
    }
}

/** TooltipPopup$2's body: a Box marked as an assertive live region titled by the tooltip description. */
@Composable
@NonRestartableComposable
fun TooltipPopupBody(tooltipDescription: String, content: @Composable () -> Unit) {
    val properties: SemanticsPropertyReceiver.() -> Unit = remember(tooltipDescription) {
        {
            liveRegion = LiveRegionMode.Assertive
            paneTitle = tooltipDescription
        }
    }
    Box(Modifier.semantics(properties = properties)) {
        content()
    }
}

/** TooltipPopup$1$1$1: dismisses the tooltip in the given scope. */
@OptIn(ExperimentalMaterial3Api::class)
fun launchDismiss(scope: CoroutineScope, state: TooltipState) {
    scope.launch { state.dismiss() }
}

/**
 * SingleRowTopAppBar's override scope, built from its twelve arguments in order (the class and its constructor are
 * internal in material3, hence the file's Suppress; typed Any for Java, which casts it).
 */
@OptIn(ExperimentalMaterial3Api::class)
fun topAppBarScope(
    modifier: Modifier,
    title: @Composable () -> Unit,
    titleTextStyle: TextStyle,
    subtitle: (@Composable () -> Unit)?,
    subtitleTextStyle: TextStyle,
    titleHorizontalAlignment: Alignment.Horizontal,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    expandedHeight: Float,
    windowInsets: WindowInsets,
    colors: TopAppBarColors,
    scrollBehavior: TopAppBarScrollBehavior?,
): Any = SingleRowTopAppBarOverrideScope(
    modifier, title, titleTextStyle, subtitle, subtitleTextStyle, titleHorizontalAlignment, navigationIcon, actions,
    Dp(expandedHeight), windowInsets, colors, scrollBehavior,
)
