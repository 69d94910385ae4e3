/*
 * Suspends while collecting profile side effects and passes each effect to ProfileEffectHandler.
 * collectLatest cancels unfinished handling when a newer effect arrives.
 */
package unnamed

import androidx.navigation.NavController as EffectHandler
import kotlinx.coroutines.flow.collectLatest
import story.tv.drama.reels.feature.profile.presentation.viewmodel.ProfileViewModel

suspend fun ProfileSideEffectCollector(
    profileViewModel: ProfileViewModel,
    effectHandler: EffectHandler
) {
    profileViewModel.sideEffect.collectLatest(ProfileEffectHandler(effectHandler, profileViewModel)::handleEffect)
}
