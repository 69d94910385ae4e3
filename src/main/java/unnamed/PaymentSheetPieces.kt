@file:JvmName("PaymentSheetPieces")

package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/* The composables that PaymentSheetKt.java calls and no file holds, written from those calls. */

/** A click without the press indication, on the card's own interaction source. */
fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource, onClick: () -> Unit): Modifier =
    modifier.clickable(interactionSource, null, onClick = onClick)

/** The expanded "More Payment Options" card: the Google Play option. */
@Composable
fun moreOptionsContent(modifier: Modifier?, onClick: () -> Unit) =
    Text("Google Play", (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(scaledDp(12)))

/** The UPI card's footer: another UPI app, by its UPI id. */
@Composable
fun upiAppsFooter(modifier: Modifier?, onClick: () -> Unit) =
    Text("Other UPI apps", (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(scaledDp(12)))

/** One UPI app's row. */
@Composable
fun upiAppItem(icon: Int?, name: String, onClick: () -> Unit, modifier: Modifier?) =
    Text(name, (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(scaledDp(12)))

@Composable
fun cancelDialog(icon: Painter, title: String, message: String, confirmText: String, cancelText: String, onConfirm: () -> Unit, onCancel: () -> Unit, onDismiss: () -> Unit) =
    ConfirmationDialog(null, title, message, confirmText = confirmText, cancelText = cancelText, onConfirm = onConfirm, onCancel = onCancel, onDismiss = onDismiss)

@Composable
fun sheetScaffold(modifier: Modifier, header: @Composable () -> Unit, shape: Shape, content: @Composable (PaddingValues) -> Unit) =
    // The header's summary fills its space: it is given its own intrinsic height, so the options keep theirs.
    Scaffold(modifier.clip(shape), topBar = { Box(Modifier.height(IntrinsicSize.Min)) { header() } }, content = content)

@Composable
fun badge(text: String, modifier: Modifier, style: TextStyle, color: Long, shape: Shape, arrangement: Arrangement.Horizontal, padding: Float) =
    Row(modifier.border(1.dp, Color(color.toULong()), shape).padding(Dp(padding)), arrangement) { Text(text, color = Color(color.toULong()), style = style) }
