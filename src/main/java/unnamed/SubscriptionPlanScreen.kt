/*
 * Builds the subscription purchase screen as part of a column. A 16:9 preview area plays the
 * selected plan's video, and below it a scrolling section shows a heading, user-count content, one
 * card per plan and footer notes. The selection lives in local state that starts from the given
 * plan. Tapping a card updates that state, which swaps the video and the highlighted card, and
 * also reports the choice through onPlanSelected. videoLength 3 picks a compact layout and any
 * other value a fuller one, while onScreenShown fires once when the screen enters composition.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow

import androidx.media3.common.Player
import androidx.media3.common.Player.Listener as PlayerListener
import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan
import unnamed.PlanVideoPlayer as CustomPlayer

/**
 * Because it extends ColumnScope, the scrolling section can use weight(1f) and fill whatever
 * height remains under the preview area.
 */
@Composable
fun ColumnScope.SubscriptionPlanScreen(
    plan: SubscriptionPlan,
    dramaPlans: List<SubscriptionPlan>,
    onPlanSelected: (SubscriptionPlan) -> Unit,
    selectedPlanId: String,
    selectedPlanTitle: String,
    onScreenShown: (String, String) -> Unit,
    player: Player,
    playerListener: PlayerListener,
    videoLength: Int = 0
) {
    // Holds the plan shown on screen; starts with the given plan and follows user selection
    var selectedPlan by remember { mutableStateOf(plan) }

    // Keyed on Unit, so it runs once per entry into composition. It reports the selectedPlanTitle
    // and selectedPlanId parameters, not the locally selected plan, and does not rerun when those
    // change.
    LaunchedEffect(Unit) {
        onScreenShown(selectedPlanTitle, selectedPlanId)
    }

    // Padding comes before aspectRatio, so the 16:9 shape uses the inset width. For example, a 360
    // dp wide screen minus 32 dp of padding gives a 328 by 184.5 dp preview, clipped and bordered
    // with rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = scaledDp(16))
            .clip(RoundedCornerShape(scaledDp(12)))
            .border(scaledDp(2), AppColors.primaryText.copy(alpha = 0.1f), RoundedCornerShape(scaledDp(12)))
            .aspectRatio(16f / 9f)
    ) {
        // Null and empty URLs both fall through to the placeholder, so the player only receives a
        // non-empty URL.
        if (!selectedPlan.videoUrl.isNullOrEmpty()) {
            // The player and listener come from the caller, so switching plans passes the same
            // player instance with a new URL and thumbnail.
            CustomPlayer(
                player = player,
                url = selectedPlan.videoUrl ?: "",
                thumbnailUrl = selectedPlan.thumbnailUrl ?: "",
                listener = playerListener,
                screenName = "SubscriptionPlanScreen",
                source = "subscriptionPlanScreen",
                isVisible = true,
                modifier = Modifier.matchParentSize()
            )
        } else {
            // Shown when the selected plan has no video; it sits inside the rounded preview box
            // with an extra horizontal inset.
            Box(
                modifier = Modifier
                    .padding(horizontal = scaledDp(16))
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.3f), RoundedCornerShape(scaledDp(12))),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    "Video not available",
                    color = Color.White,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }

    Spacing.header()


    // -------- HEADER TEXT --------
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(horizontal = scaledDp(16))
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            "Choose Your Premium Plan",
            color = AppColors.primaryText,
            style = MaterialTheme.typography.displayMedium
        )
        // A videoLength of 3 shows the user count as one ellipsized line. Any other value,
        // including the default 0, shows the list of users together with the count.
        when (videoLength) {
            3 -> {
                Spacing.line()
                Text(
                    selectedPlan.userCountString,
                    color = AppPalette.highlight,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            else -> {
                Spacing.block()
                ListItemsColumnHolder(selectedPlan.listOfUsers, selectedPlan.userCountString, null)
            }
        }

        Spacing.block()

        // -------- PLANS LIST --------
        dramaPlans.forEach { p ->
            val isSelected = p.id == selectedPlan.id
            // Tapping a card updates local state before calling onPlanSelected, so the video and
            // highlight change even if the caller ignores the callback. isSelected is recomputed
            // by id on each recomposition.
            SubscriptionPlanCard(
                p,
                onSelectSubscriptionPlan = {
                    selectedPlan = p
                    onPlanSelected(p)
                },
                isSelected = isSelected,
                modifier = Modifier.padding(vertical = scaledDp(6))
            )
        }
        // Follows the earlier branch: videoLength 3 keeps one short auto-pay note, and other
        // values add a divider and two bulleted notes on renewal and HD playback.
        when (videoLength) {
            3 -> {
                Spacing.footer()
                Text(
                    "Auto-pays according to the chosen plan, cancel anytime",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = AppPalette.muted,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            else -> {
                Spacing.block()
                HorizontalDivider()
                Spacing.line()
                Row(
                    horizontalArrangement = Arrangement.spacedBy(scaledDp(8))
                ) {
                    Text(".", color = AppPalette.muted, style = MaterialTheme.typography.bodyLarge)
                    Text(
                        "Your plan auto-renews based on the selected plan. " +
                                "You can cancel anytime from: Profile → Subscription settings. Your subscription stays active until it expires.",
                        color = AppPalette.muted,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                Spacing.line()
                Row(
                    horizontalArrangement = Arrangement.spacedBy(scaledDp(8))
                ) {
                    Text(".", color = AppPalette.muted, style = MaterialTheme.typography.bodyLarge)
                    Text(
                        "HD availability depends on your internet connectivity and your device. " +
                                "Not all content supports all resolutions or devices.",
                        color = AppPalette.muted,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}
