/*
 * Draws one selectable subscription plan as a rounded, bordered card with a radio button, the plan
 * title chip, the discounted and struck-through original prices, either a trial line or a discount
 * percentage, and the duration at the end of the row. Tapping anywhere on the card calls
 * onSelectSubscriptionPlan. The selection is not held here but comes from isSelected, so the
 * caller must pass the new state back in. An optional tag badge sits over the card's top end
 * corner.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextDecoration
import story.tv.drama.reels.feature.payment.domain.model.PaymentType
import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan
import unnamed.PlanCardColors as ThemeColors

@Composable
fun SubscriptionPlanCard(
    plan: SubscriptionPlan,
    isSelected: Boolean,
    onSelectSubscriptionPlan: () -> Unit,
    modifier: Modifier
) {
    // Selected cards get a primary-colored border; unselected ones use the surface color, the same
    // color as the title chip.
    val borderColor = if (isSelected) ThemeColors.primary else ThemeColors.surface
    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        // Clip comes before background so the fill follows the rounded corners, and padding comes
        // after the click modifier so the whole card, padding included, takes the tap.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.scaledDp))
                .background(color = ThemeColors.background)
                .border(
                    width = 1.5.scaledDp,
                    color = borderColor,
                    shape = RoundedCornerShape(12.scaledDp)
                )
                .noRippleClickable(onClick = { onSelectSubscriptionPlan() })
                .padding(16.scaledDp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null onClick leaves the radio button display-only, so taps reach the card's
                // click handler instead.
                RadioButton(
                    selected = isSelected,
                    onClick = null,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = ThemeColors.primary,
                        unselectedColor = ThemeColors.primaryText
                    )
                )
                HorizontalSpacers.Medium()

                // weight(1f) gives this column all the width the radio button and the duration
                // text leave, which pushes the duration to the row's end.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Box(
                        modifier = Modifier
                            .background(
                                color = ThemeColors.surface,
                                shape = RoundedCornerShape(4.scaledDp)
                            )
                            .padding(horizontal = 8.scaledDp, vertical = 2.scaledDp)
                    ) {
                        Text(
                            text = plan.title,
                            color = ThemeColors.secondaryText,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                    VerticalSpacers.Small()

                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // toInt() shows the price as a whole number, e.g. a currency of "$" with
                        // 199.0 gives "$199".
                        Text(
                            text = "${plan.currency}${plan.discountedPrice.toInt()}",
                            color = ThemeColors.primaryText,
                            style = MaterialTheme.typography.headlineLarge,
                        )
                        HorizontalSpacers.Small()
                        // Original price, shown struck through
                        Text(
                            text = "${plan.currency}${plan.originalPrice.toInt()}",
                            color = ThemeColors.secondaryText,
                            textDecoration = TextDecoration.LineThrough,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        // Keeps a fixed gap after the struck-through price at the end of the price
                        // row.
                        Spacer(modifier = Modifier.width(12.scaledDp))
                    }
                    VerticalSpacers.Medium()

                    // Trial plans show plan.autoPlanTagLineCancel instead of the discount; other
                    // plans show, e.g., "30% off" for a discountPercentage of 30.
                    if (plan.type == PaymentType.TRIAL) {
                        Text(
                            text = plan.autoPlanTagLineCancel,
                            color = ThemeColors.secondaryText,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    } else {
                        Text(
                            text = "${plan.discountPercentage}% off",
                            color = Palette.discount,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }

                // Placed after the weighted column, so it stays at the card's trailing edge; e.g.
                // a duration of "1 month" reads "for 1 month".
                Text(
                    text = "for ${plan.duration}",
                    color = ThemeColors.secondaryText,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
        }

        // Badge placed over the top end edge of the card
        if (!plan.tag.isNullOrEmpty()) {
            // The badge is a child of the outer Box, not of the clipped card, so the -16 offset
            // can raise it above the card's top edge without being cut off by the card's clip.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(y = (-16).scaledDp)
                    .background(
                        color = ThemeColors.primary,
                        shape = RoundedCornerShape(4.scaledDp)
                    )
                    .padding(horizontal = 4.scaledDp, vertical = 2.scaledDp)
            ) {
                Text(
                    text = plan.tag,
                    color = ThemeColors.primaryText,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
    }
}
