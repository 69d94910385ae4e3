/*
 * Collects the payment view model's side effects and passes each one to handleSideEffect, together
 * with the navigation controller, key, callback and state holder.
 */
package unnamed

import androidx.navigation.NavHostController as EffectHandler
import kotlinx.coroutines.flow.collectLatest
import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel
import unnamed.PaymentStateHolder as PlayerHolder

class SideEffectCollector2(
    private val viewModel: PaymentViewModel,
    private val effectHandler: EffectHandler,
    private val key: String,
    private val onEffect: (PaymentAction) -> Unit,
    private val playerHolder: PlayerHolder,
) {
    suspend fun run() {
        // With collectLatest, handling that is still in progress for an earlier effect is
        // cancelled at its next suspension point when a newer effect arrives.
        viewModel.sideEffect.collectLatest { sideEffect ->
            handleSideEffect(
                effectHandler = effectHandler,
                key = key,
                onEffect = onEffect,
                playerHolder = playerHolder,
                sideEffect = sideEffect
            )
        }
    }
}
