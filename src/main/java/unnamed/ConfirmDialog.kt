/*
 * Shows a material3 AlertDialog with a title, two text buttons in the given colors, and either the
 * message or custom content. Each button runs its own callback first and only then, when
 * dismissOnClick is set, onDismissRequest. Tapping outside or pressing back calls onDismissRequest
 * alone.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A two-button dialog (the home exit dialog, the my-list removal dialog). With dismissOnClick,
 * either button also closes it through onDismissRequest.
 */
@JvmName("ConfirmDialog")
@Composable
fun ConfirmDialog(
    modifier: Modifier?,
    title: String,
    message: String,
    firstColor: Color = Color(ThemeColors.primary.toULong()),
    secondColor: Color = Color(ThemeColors.secondary.toULong()),
    firstText: String,
    secondText: String,
    onFirst: () -> Unit,
    onSecond: () -> Unit,
    onDismissRequest: () -> Unit,
    dismissOnClick: Boolean = false,
    icon: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    // When content is given it replaces the message text. A null modifier falls back to the plain
    // Modifier.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = { onFirst(); if (dismissOnClick) onDismissRequest() }) { Text(firstText, color = firstColor) }
        },
        modifier = modifier ?: Modifier,
        dismissButton = {
            TextButton(onClick = { onSecond(); if (dismissOnClick) onDismissRequest() }) { Text(secondText, color = secondColor) }
        },
        icon = icon,
        title = { Text(title) },
        text = content ?: { Text(message) },
    )
}
