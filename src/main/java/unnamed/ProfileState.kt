package unnamed

import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.feature.profile.domain.model.Subscription
import story.tv.drama.reels.feature.profile.domain.model.UserProfile

/**
 * State of the profile screen: each request's state as the view model last set it, and what the
 * screen reads of them.
 */
data class ProfileState(
    val profileResult: ApiState<Any?> = ApiState.Idle,
    val subscriptionResult: ApiState<Any?> = ApiState.Idle,
    val languageListResult: ApiState<Any?> = ApiState.Idle,
    val languageSelectionResult: ApiState<Any?> = ApiState.Idle,
    val resumeSubscriptionResult: ApiState<Any?> = ApiState.Idle,
    val logoutResult: ApiState<Any?> = ApiState.Idle,
    val deleteAccountResult: ApiState<Any?> = ApiState.Idle,
    val profileSeeAllShowItems: FeaturedContent? = null,
    val userState: UserState = UserState.UNDEFINED,
    val isDataServerVariant: Int = 0,
    val isRestoringPurchase: Boolean = false,
    val error: String? = null,
) {
    val isLoading: Boolean get() = profileResult is ApiState.Loading
    val profile: UserProfile? get() = (profileResult as? ApiState.Success)?.data as? UserProfile
    val subscription: Subscription? get() = (subscriptionResult as? ApiState.Success)?.data as? Subscription
    val errorMessage: String? get() = error ?: (profileResult as? ApiState.Failure)?.error?.message
}

typealias ScheduleSpec = ProfileState

/** The see-all shows of a section while they load. */
fun ShowLoader(sectionId: String) = FeaturedContent(sectionId = sectionId, isLoading = true)
