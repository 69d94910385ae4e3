/*
 * Lets Java open Material 3's ModalBottomSheet, build border strokes and make translucent colours
 * by passing plain Long and Float values. Each function rebuilds these into Color and Dp before
 * handing them to the library. The JvmName fixes the Java class name as UiKitSheets, and the
 * opt-in lets the file use the experimental sheet API.
 */
@file:JvmName("UiKitSheets")
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// ui-kit's Java calls into composables whose JVM names Kotlin mangles (Dp and Color parameters);
// colours as their packed Long, Dp as its Float.

@Composable
fun modalBottomSheet(
    onDismissRequest: () -> Unit, modifier: Modifier, sheetState: SheetState, shape: Shape, containerColor: Long,
    contentColor: Long, tonalElevation: Float, scrimColor: Long, content: @Composable ColumnScope.() -> Unit,
) = ModalBottomSheet(
    onDismissRequest, modifier, sheetState, shape = shape, containerColor = Color(containerColor.toULong()),
    contentColor = Color(contentColor.toULong()), tonalElevation = Dp(tonalElevation), scrimColor = Color(scrimColor.toULong()),
    content = content,
)

/**
 * Only alpha changes: the colour's RGB and colour space stay, and the result is repacked from
 * Color.value, so alpha 0.5 gives half opacity whatever the original alpha was.
 */
fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))
