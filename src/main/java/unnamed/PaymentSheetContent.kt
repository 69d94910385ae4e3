/*
 * Renders a payment sheet from a PaymentScreenState using two composables. PaymentSheetBottomSheet
 * lists the UPI apps and an optional Google Play entry, and each tap goes both to its own callback
 * and to onPaymentClick. PaymentSheetBody draws a background, then picks a plan screen from the
 * payment type of the current plan, the loading flag, the promo and the layout variant. When plans
 * or the current plan are missing, it shows an error view instead. Every purchase, plan pick and
 * retry goes back through onPlanSelected, and the caller owns selectedPlan, which keeps the user's
 * pick.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel
import story.tv.drama.reels.feature.payment.domain.model.GooglePlayStateType
import story.tv.drama.reels.feature.payment.domain.model.PaymentType
import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan

/**
 * onPaymentClick gets a different pair of arguments for each source: (app, null) for a UPI app,
 * (null, null) for other apps or card, and (the Google Play state, null) for the Play entry.
 */
@Composable
internal fun PaymentSheetBottomSheet(
    padding: PaddingValues,
    state: PaymentScreenState,
    onAppClick: (Any?) -> Unit,
    onPaymentClick: (Any?, Any?) -> Unit,
    onOtherAppsClick: () -> Unit,
    onCardClick: () -> Unit,
    onGooglePlayClick: () -> Unit
) {
    // The padding is applied before verticalScroll, so the insets stay fixed and the content
    // scrolls inside them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // For UPI taps the specific callback runs first and onPaymentClick second; the Google Play
        // branches below use the opposite order.
        showUpiAppsSection(
            upiApps = state.upiApps,
            onAppClick = { app ->
                onAppClick(app)
                onPaymentClick(app, null)
            },
            onOtherAppsClick = {
                onOtherAppsClick()
                onPaymentClick(null, null)
            },
            onCardClick = {
                onCardClick()
                onPaymentClick(null, null)
            }
        )

        // The three states differ only in what they render: HIDE adds nothing, and MAXIMIZE and
        // MINIMIZE differ only in onExpand and in the state value passed to onPaymentClick.
        when (state.googlePlayState) {
            GooglePlayStateType.HIDE -> {
                // show nothing
            }

            GooglePlayStateType.MAXIMIZE -> {
                showMorePaymentOptions(
                    onExpand = true,
                    onClick = {
                        onPaymentClick(GooglePlayStateType.MAXIMIZE, null)
                        onGooglePlayClick()
                    }
                )
            }

            GooglePlayStateType.MINIMIZE -> {
                showMorePaymentOptions(
                    onExpand = false,
                    onClick = {
                        onPaymentClick(GooglePlayStateType.MINIMIZE, null)
                        onGooglePlayClick()
                    }
                )
            }
        }

        // This spacer is added in every googlePlayState case, so space stays below the last
        // visible option.
        PaymentSpacers.SheetBottom()
    }
}

/**
 * onPlanSelected receives three payload shapes: a bare SubscriptionPlan when a plan is picked, a
 * Triple(source, plan, option) on purchase, and a Pair(source, state) from the error retry.
 */
@Composable
internal fun PaymentSheetBody(
    padding: PaddingValues,
    state: PaymentScreenState,
    onPlanSelected: (Any?) -> Unit,
    source: String,
    plans: PlaybackController,
    config: PaymentAnalyticsHandler,
    selectedPlan: MutableState<SubscriptionPlan?>
) {
    // hasPromo decides only the background; which content to show is decided below by checking
    // state.promo directly.
    val hasPromo = state.promo != null
    val currentPlan: SubscriptionPlan? = state.currentPlan
    val planList: List<SubscriptionPlan> = state.plans

    // The background is drawn first with matchParentSize, so it fills whatever size the scrolling
    // column gives the Box without changing that size.
    Box(modifier = Modifier.fillMaxSize()) {
        if (hasPromo) {
            Image(
                painter = painterResource(Res.drawable.promo_background),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            // Used when there is no promo. The gradient runs from accent at the top to surface at
            // a quarter of the height. It is transparent from half to three quarters, then returns
            // to surface at the bottom.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        Brush.verticalGradient(
                            0.0f to LocalAppColors.current.accent,
                            0.25f to LocalAppColors.current.surface,
                            0.5f to Color.Transparent,
                            0.75f to Color.Transparent,
                            1.0f to LocalAppColors.current.surface
                        )
                    )
            )
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PaymentSpacers.Top()
            // Both checks are needed: planList.first() below throws on an empty list, and
            // currentPlan supplies the payment type.
            if (planList.isNotEmpty() && currentPlan != null) {
                // The payment type is taken from the plan shown first and kept afterwards
                val paymentType by remember { mutableStateOf(currentPlan.type) }

                // paymentType is remembered with no key, so a later state whose currentPlan has
                // another type keeps the first branch. This lasts until the block leaves the
                // composition, for example when the plans become empty.
                when (paymentType) {
                    PaymentType.TRIAL -> {

                        // Only the TRIAL branch shows a loading spinner; the SUBSCRIPTION branch
                        // renders even while state.isLoading is true.
                        if (state.isLoading) {
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                CircularProgressIndicator()
                            }
                        } else if (state.promo == null) {
                            // Layout variant 3 reuses the selectable subscription screen and
                            // passes the variant on; every other variant gets the single-plan
                            // trial screen.
                            if (state.layoutVariant == 3) {
                                // If the user has picked nothing yet, the first plan is
                                // highlighted. When plan B is tapped, selectedPlan becomes B, so B
                                // stays highlighted on later recompositions, and B itself is sent
                                // to onPlanSelected.
                                SubscriptionPlanScreen(
                                    currentPlan = selectedPlan.value ?: planList.first(),
                                    availablePlans = state.plans,
                                    onPlanSelected = { plan ->
                                        selectedPlan.value = plan
                                        onPlanSelected(plan)
                                    },
                                    appLanguage = state.appLanguage,
                                    planDisplayData = state.planDisplayData,
                                    onPurchaseClick = { plan, option ->
                                        onPlanSelected(Triple(source, plan, option))
                                    },
                                    isUiState = plans,
                                    planSelectionAnalyticsHandlerProperty = config,
                                    layoutVariant = state.layoutVariant
                                )
                            } else {
                                // This screen is shown the plan from state.currentPlan and ignores
                                // selectedPlan, so plan picks made elsewhere do not change it.
                                TrialPlanScreen(
                                    currentPlan = state.currentPlan,
                                    layoutVariant = state.layoutVariant,
                                    appLanguage = state.appLanguage,
                                    planDisplayData = state.planDisplayData,
                                    onPurchaseClick = { plan, option ->
                                        onPlanSelected(Triple(source, plan, option))
                                    },
                                    isUiState = plans,
                                    planSelectionAnalyticsHandlerProperty = config
                                )
                            }
                        } else {
                            // Promo content gets no isUiState or analytics handler; only its
                            // purchase callback reports back, in the same Triple form.
                            PromoContent(
                                currentPlan = state.currentPlan,
                                layoutVariant = state.layoutVariant,
                                appLanguage = state.appLanguage,
                                planDisplayData = state.planDisplayData,
                                onPurchaseClick = { plan, option ->
                                    onPlanSelected(Triple(source, plan, option))
                                },
                                promoDetailsResponse = state.promo
                            )
                        }
                    }

                    // This branch checks neither isLoading nor promo, and it does not pass
                    // layoutVariant.
                    PaymentType.SUBSCRIPTION -> {
                        SubscriptionPlanScreen(
                            currentPlan = selectedPlan.value ?: planList.first(),
                            availablePlans = state.plans,
                            onPlanSelected = { plan ->
                                selectedPlan.value = plan
                                onPlanSelected(plan)
                            },
                            appLanguage = state.appLanguage,
                            planDisplayData = state.planDisplayData,
                            onPurchaseClick = { plan, option ->
                                onPlanSelected(Triple(source, plan, option))
                            },
                            isUiState = plans,
                            planSelectionAnalyticsHandlerProperty = config
                        )
                    }
                }

            } else {
                // The retry action sends the source together with the whole current state, as a
                // Pair, through onPlanSelected.
                PaymentErrorView(
                    Res.drawable.payment_error,
                    "Something went wrong",
                    "Please restart the payment to buy the premium plan",
                    { onPlanSelected(Pair(source, state)) },
                    Modifier,
                    source
                )
            }
            // The bottom spacer follows the plan screens and the error view alike.
            PaymentSpacers.Bottom()
        }
    }
}
