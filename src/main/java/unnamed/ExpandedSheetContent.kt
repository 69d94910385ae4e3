/*
 * Renders an expanded bar from the view model's settings, and requires a finite expanded height.
 * It animates the container color toward a derived target, then lays out the navigation icon,
 * title, subtitle and actions in TopBarLayout inside a Box that draws the container, sets
 * semantics and handles pointer input.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.semantics
import unnamed.material.ExpandedContentRenderer
import unnamed.material.LazyHorizontalGridViewModel
import unnamed.material.MotionToken
import unnamed.material.titleAlignment
import unnamed.material.navigationIconColor
import unnamed.material.titleColor
import unnamed.material.subtitleColor
import unnamed.material.actionIconColor
import unnamed.material.isFinite
import unnamed.material.Checks
import unnamed.material.TargetContainerColor
import unnamed.material.rememberMotionSpec
import unnamed.material.animateContainerColor
import unnamed.material.drawContainer
import unnamed.material.ContainerDrawer
import unnamed.material.BarSemantics
import unnamed.material.BarPointerHandler
import unnamed.material.insetsPadding
import unnamed.material.clipContent
import unnamed.material.DefaultScrolledOffset
import unnamed.material.LayoutValueProducer
import unnamed.material.TitleDefaults
import unnamed.material.ActionsRowContent
import unnamed.material.TopBarLayout

object ExpandedSheetContent : ExpandedContentRenderer {
    @Composable
    override fun RenderExpandedContent(
        viewModel: LazyHorizontalGridViewModel
    ) {
        val expandedHeight = viewModel.expandedHeight
        val colors = viewModel.colors
        // The height is checked before anything is remembered or drawn, so the bar is never
        // composed with a non-finite height.
        if (!expandedHeight.isFinite()) {
            Checks.throwIllegalStateWithMessage("The expandedHeight is expected to be specified and finite")
            return
        }
        // derivedStateOf recomputes the target only when the states it reads change; keying on
        // colors rebuilds it when the color set is replaced.
        val targetColor = remember(colors, null) { derivedStateOf(TargetContainerColor(viewModel)) }
        // The color moves to each new target with the default-effects motion spec instead of
        // switching instantly.
        val containerColor =
            animateContainerColor(targetColor.value, rememberMotionSpec(MotionToken.DefaultEffects))
        // The actions are wrapped as a composable lambda so TopBarLayout places that slot itself.
        val actionsRow: @Composable () -> Unit = { ActionsRowContent(viewModel) }
        // The drawer is rebuilt whenever containerColor changes, while the pointer handler, keyed
        // on Unit, stays the same for the composable's lifetime.
        Box(
            modifier = viewModel.modifier
                .then(Modifier)
                .drawContainer(remember(containerColor) { ContainerDrawer(containerColor, 0) })
                .semantics(mergeDescendants = false, properties = remember { BarSemantics(27) })
                .pointerInput(Unit, remember { BarPointerHandler })
        ) {
            // The scrolled offset is remembered per view model, so it resets when a different view
            // model is passed.
            TopBarLayout(
                Modifier.insetsPadding(viewModel.windowInsets).clipContent(),
                remember(viewModel) { DefaultScrolledOffset() },
                colors.navigationIconColor,
                colors.titleColor,
                colors.subtitleColor,
                colors.actionIconColor,
                viewModel.title,
                viewModel.titleTextStyle,
                viewModel.subtitle,
                viewModel.subtitleTextStyle,
                remember { LayoutValueProducer(10) },
                TitleDefaults.arrangement,
                viewModel.titleAlignment,
                viewModel.navigationIcon,
                actionsRow,
                viewModel.expandedHeight
            )
        }
    }
}
