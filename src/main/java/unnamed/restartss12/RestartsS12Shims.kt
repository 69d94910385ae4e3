@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed.restartss12

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// Kotlin side of the restarts s12 shims (RestartsS12Bridge.java): material3's ModalBottomSheet with all 14 parameters
// (onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor,
// tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content), as NAMES has Dimens.surface;
// colours as packed Long, Dp as Float. Kotlin mangles the library's name (Dp / Color parameters), so Java calls this.
object RestartsS12Sheets {
    @JvmStatic
    @Composable
    fun modalBottomSheet(
        onDismissRequest: () -> Unit, modifier: Modifier, sheetState: SheetState, sheetMaxWidth: Float,
        sheetGesturesEnabled: Boolean, shape: Shape, containerColor: Long, contentColor: Long, tonalElevation: Float,
        scrimColor: Long, dragHandle: (@Composable () -> Unit)?, contentWindowInsets: @Composable () -> WindowInsets,
        properties: ModalBottomSheetProperties, content: @Composable ColumnScope.() -> Unit,
    ) = ModalBottomSheet(
        onDismissRequest, modifier, sheetState, Dp(sheetMaxWidth), sheetGesturesEnabled, shape,
        Color(containerColor.toULong()), Color(contentColor.toULong()), Dp(tonalElevation), Color(scrimColor.toULong()),
        dragHandle, contentWindowInsets, properties, content,
    )
}

// Kotlin side of RestartsS12Bridge.NavigationContent.Content (ComposeContentLambda3): material3 1.4.0's
// TooltipScope.PlainTooltip, all defaults but the content. The app's call passed (null, 0f, null, 0L, 0L) for modifier,
// maxWidth, shape, contentColor and containerColor: the JVM placeholders of defaulted parameters (R8 dropped caretSize,
// tonalElevation, shadowElevation and the default mask; the changed constant still places the content at index 9).
object RestartsS12Tooltips {
    @JvmStatic
    @Composable
    fun plainTooltip(scope: TooltipScope, content: @Composable () -> Unit) = with(scope) { PlainTooltip(content = content) }

    /** HeaderComposable's body: the tooltip's text; PlainTooltip provides its colour and text style. */
    @JvmStatic
    @Composable
    fun tooltipText(text: String) = Text(text)
}
