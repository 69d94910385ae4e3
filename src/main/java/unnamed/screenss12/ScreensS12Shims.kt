@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed.screenss12

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import androidx.paging.compose.LazyPagingItems
import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan
import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel
import unnamed.AppInitializer
import unnamed.CancelConfirmationDialogState
import unnamed.ConfirmationScreenContent
import unnamed.DeferredActionRunner
import unnamed.DramaPlayerViewModel
import unnamed.ScopeCloser
import unnamed.ScreensS12Access
import unnamed.Show
import unnamed.StoryRouteCollector
import unnamed.StoryRouteEffect

/*
 * Written composables (screens s12) that ComposeLambdaDispatcher's restart kinds call and no file holds, each read from
 * the first-commit code that does the same work inline; kinds 1 and 10 are guesses (see each).
 */

/**
 * Kind 1: the subscription-cancel confirmation dialog. The first-commit ConfirmationScreenContent(state, continue,
 * cancel, 0) card is its content, in a Dialog that "continue" and dismiss both close (as the subscription settings
 * destination shows it). **Guess**: what the leading String and the third argument are is unknown; they are not used.
 */
object CancelConfirmationDialogContent {
    @JvmStatic
    @Composable
    fun render(title: String, state: CancelConfirmationDialogState, sheet: Any?, onCancel: DeferredActionRunner, onDismiss: () -> Unit) {
        Dialog(onDismiss) {
            ConfirmationScreenContent(state, onDismiss, onCancel, 0).invoke(currentComposer, 0)
        }
    }
}

/** Kinds 4 and 5: two effect composables of the episode / search screens. */
object DramaScreens {
    /**
     * Kind 4: the episode screen's side effects, as ViewModelScreen.renderEpisode launches them: the view model's side
     * effects go to StoryRouteCollector(navigator, insets controller, showId, sectionName).
     */
    @JvmStatic
    @Composable
    fun close(viewModel: DramaPlayerViewModel, navigator: NavHostController, initializer: AppInitializer, showId: String, sectionName: String) {
        val effect = StoryRouteEffect(viewModel, StoryRouteCollector(navigator, initializer, showId, sectionName))
        LaunchedEffect(viewModel.sideEffect, block = effect as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /** Kind 5: the results grid's impression tracking, ScopeCloser.trackItems(state, items, screenTitle, source, sectionId). */
    @JvmStatic
    @Composable
    fun handle(state: LazyGridState, items: LazyPagingItems<*>, screenTitle: String, source: String, sectionId: String) {
        ScopeCloser.trackItems(state, items, screenTitle, source, sectionId)
    }
}

/**
 * Kind 8: the payment page's side effects, as the first-commit PaymentContentKt.showPaymentContent launches them
 * (PaymentStateEffect(viewModel, navigator, source, onEvent, state), keyed on the view model).
 */
object PaymentScreen {
    @JvmStatic
    @Composable
    fun render(viewModel: PaymentViewModel, navigator: NavHostController, source: String, onEvent: (Any?) -> Unit, state: State<*>) {
        ScreensS12Access.paymentStateEffect(viewModel, navigator, source, onEvent, state, currentComposer)
    }
}

/**
 * Kind 10: a plan card with two lines of text; a tap sends (plan, show) to onClick. **Guess**: nothing in the tree
 * holds this card, so it is the plainest one its arguments describe; the Int argument (passed as a plain value) is
 * not used, since nothing tells what it is.
 */
object SubscriptionPlanCard {
    @JvmStatic
    @Composable
    fun render(plan: SubscriptionPlan, position: Int, title: String, subtitle: String, onClick: (SubscriptionPlan, Show) -> Unit, show: Show) {
        Column(Modifier.fillMaxWidth().clickable { onClick(plan, show) }) {
            Text(title)
            Text(subtitle)
        }
    }
}

/**
 * Kind 13: animation-core 1.9.4's private Transition.UpdateInitialAndTargetValues(animation, initial, target, spec)
 * (javap -c TransitionKt): while seeking both values are set, else only the target.
 */
object StateMachineHost {
    @JvmStatic
    @Composable
    fun render(
        transition: Transition<Any?>,
        animation: Transition<Any?>.TransitionAnimationState<Any?, AnimationVector>,
        initialValue: Any?,
        targetValue: Any?,
        animationSpec: FiniteAnimationSpec<Any?>,
    ) {
        if (transition.isSeeking) {
            animation.updateInitialAndTargetValue(initialValue, targetValue, animationSpec)
        } else {
            animation.updateTargetValue(targetValue, animationSpec)
        }
    }
}
