/*
 * Supplies the small composables a premium plan card is built from: vertical gaps, a divider, a
 * section title, a benefit cell and a renew button. Sizes other than the divider thickness go
 * through scaledDp. Colors arrive as Long values, and Color reads their bits as its packed
 * unsigned value.
 */
@file:JvmName("PremiumPlanCardBridge")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import story.tv.drama.reels.feature.profile.domain.model.PremiumBenefit

// The pieces PremiumPlanCardKt (Compose-compiler output in Java) draws with.

object Spacers {
    /**
     * The four gaps grow in steps of 4, from 4 to 16, before scaledDp scales them.
     */
    @Composable fun tiny() = Spacer(Modifier.height(scaledDp(4)))
    @Composable fun small() = Spacer(Modifier.height(scaledDp(8)))
    @Composable fun medium() = Spacer(Modifier.height(scaledDp(12)))
    @Composable fun large() = Spacer(Modifier.height(scaledDp(16)))
}

object Dividers {
    /**
     * A null modifier falls back to a bare Modifier, and thickness is plain dp with no scaling, so
     * the defaults draw a 1dp line in the outline color.
     */
    @JvmStatic @Composable
    fun divider(modifier: Modifier? = null, thickness: Float = 1f, color: Long = ThemeColors.outline) =
        HorizontalDivider(modifier ?: Modifier, thickness.dp, Color(color.toULong()))
}

object SectionHeader {
    @JvmStatic @Composable
    fun render(text: String = "") = Text(text, color = AppColors.TextPrimary, style = MaterialTheme.typography.titleSmall)
}

object BenefitRow {
    @JvmStatic @Composable
    fun render(benefit: PremiumBenefit, color: Long) {
        // Icon and title share one tint and are centered in the column, and the icon has no
        // content description.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(benefit.icon, null, Modifier.size(scaledDp(20)), Color(color.toULong()))
            Text(benefit.title, color = Color(color.toULong()), style = MaterialTheme.typography.labelSmall)
        }
    }
}

/**
 * The corner radius is scaled like the spacer heights.
 */
@Composable
fun renewButton(label: String, onClick: () -> Unit, modifier: Modifier) =
    Button(onClick, modifier, shape = RoundedCornerShape(scaledDp(8))) { Text(label) }
