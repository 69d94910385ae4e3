/*
 * Gathers the app's shared colours, shapes, spacers, dialogs and top bar. Each colour getter
 * builds a Compose Color from a packed Long in ThemeColors on every read, so several names can
 * share one value. The spacers set fixed heights or widths through scaledDp, and the dialogs and
 * top bar take their colours from AppColors.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size

/** Shared theme and layout names the screens use, each on the colours of ThemeColors. */
private fun c(v: Long) = Color(v.toULong())

typealias PlanTab = story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan

/**
 * TextPrimary, primaryText, OnSurface and dialogContent all read ThemeColors.textPrimary, so
 * changing that one value changes every one of them.
 */
object AppColors {
    val TextPrimary get() = c(ThemeColors.textPrimary)
    val primaryText get() = c(ThemeColors.textPrimary)
    val OnSurface get() = c(ThemeColors.textPrimary)
    val secondaryText get() = c(ThemeColors.secondaryText)
    val Surface get() = c(ThemeColors.surface)
    /**
     * Surface and surface would both compile to getSurface, so this getter gets its own JVM name.
     */
    @get:JvmName("surfaceColor") val surface get() = c(ThemeColors.surface)
    val Border get() = c(ThemeColors.outline)
    val accent get() = c(ThemeColors.accent)
    /**
     * A function form of accent for callers that invoke it; it returns the same colour as the
     * property.
     */
    fun accent() = accent
    val buttonContainer get() = c(ThemeColors.primary)
    val dialogBackground get() = c(ThemeColors.cardBackground)
    val dialogContent get() = c(ThemeColors.textPrimary)
    val OverlayBackground get() = c(ThemeColorPalette.paletteColor14)
    val toastBackground get() = c(ThemeColors.toastBackground)
    val toastContent get() = c(ThemeColors.toastContent)
    // Packed colours for the Java screens.
    const val cardColor: Long = ThemeColorPalette.paletteColor5
    const val textColor: Long = ThemeColorPalette.paletteColor6
    const val scrim: Long = ThemeColorPalette.paletteColor14
}

object AppPalette {
    val selected get() = c(ThemeColors.textPrimary)
    val highlight get() = c(ThemeColors.highlight)
    val muted get() = c(ThemeColors.muted)
    val titleColor get() = c(ThemeColors.textPrimary)
}

/**
 * A static local whose default is the AppColors object; providing a different value recomposes the
 * whole subtree below the provider, not only the composables that read it.
 */
val LocalAppColors = staticCompositionLocalOf { AppColors }

object AppShapes {
    /**
     * The Int overload takes a percent of the shape's shorter side. A 40dp-tall box gets 3.2dp
     * corners here, and 20dp corners with indicator's 50, which makes a full pill.
     */
    @JvmField val rounded: Shape = RoundedCornerShape(8)
    @JvmField val indicator: Shape = RoundedCornerShape(50)
}

@Composable private fun VSpace(dp: Int) = Spacer(Modifier.height(scaledDp(dp)))
@Composable private fun HSpace(dp: Int) = Spacer(Modifier.width(scaledDp(dp)))

/**
 * tight and line both give the same 4 gap, and every spacer in this object is vertical.
 */
object Spacing {
    @Composable fun tight() = VSpace(4)
    @Composable fun line() = VSpace(4)
    @Composable fun footer() = VSpace(8)
    @Composable fun block() = VSpace(12)
    @Composable fun header() = VSpace(16)
}

object VerticalGap { @Composable fun Small() = VSpace(8) }
object HorizontalGap { @Composable fun Small() = HSpace(8) }

object VerticalSpace {
    @Composable fun Medium() = VSpace(16)
    @Composable fun Large() = VSpace(24)
    @Composable fun ExtraLarge() = VSpace(32)
}

object PaymentSpacers {
    @Composable fun Top() = VSpace(16)
    @Composable fun Bottom() = VSpace(16)
    @Composable fun SheetBottom() = VSpace(24)
}

/** clickable without the press ripple. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // composed gives each modified element its own remembered interaction source. A null
    // indication draws no ripple, while clicks still reach onClick.
    clickable(remember { MutableInteractionSource() }, null, onClick = onClick)
}

/**
 * The navigation slot stays empty unless isBackIcon is true; in that case the back button calls
 * navigationEvent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(isBackIcon: Boolean, navigationEvent: () -> Unit, text: String) {
    TopAppBar(
        title = { Text(text) },
        navigationIcon = {
            if (isBackIcon) IconButton(onClick = navigationEvent) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.Surface, titleContentColor = AppColors.TextPrimary),
    )
}

/** A confirm/cancel dialog in the given container and content colours. */
@Composable
fun ConfirmationDialog(
    modifier: Modifier?,
    title: String,
    message: String,
    containerColor: Color = AppColors.dialogBackground,
    contentColor: Color = AppColors.dialogContent,
    confirmText: String,
    cancelText: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
    dismissOnClick: Boolean = false,
) {
    // With dismissOnClick, each button runs its own callback first and then onDismiss; without it,
    // the dialog stays until the caller stops showing it. The confirm label always uses the accent
    // colour, not contentColor.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onConfirm(); if (dismissOnClick) onDismiss() }) { Text(confirmText, color = AppColors.accent) } },
        modifier = modifier ?: Modifier,
        dismissButton = { TextButton(onClick = { onCancel(); if (dismissOnClick) onDismiss() }) { Text(cancelText, color = contentColor) } },
        title = { Text(title) },
        text = { Text(message) },
        containerColor = containerColor,
        titleContentColor = contentColor,
        textContentColor = contentColor,
    )
}

/** The profile's confirm dialogs: an optional picture over title and message. */
@Composable
fun AlertDialog(
    emoji: Painter?,
    title: String,
    message: String,
    confirmButtonText: String,
    dismissButtonText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // A null emoji leaves out the icon slot. The buttons call only their own callbacks, so the
    // caller is the one that removes the dialog.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmButtonText, color = AppColors.accent) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(dismissButtonText, color = AppColors.dialogContent) } },
        icon = emoji?.let { { Image(it, null, Modifier.size(scaledDp(48))) } },
        title = { Text(title) },
        text = { Text(message) },
        containerColor = AppColors.dialogBackground,
        titleContentColor = AppColors.dialogContent,
        textContentColor = AppColors.dialogContent,
    )
}
