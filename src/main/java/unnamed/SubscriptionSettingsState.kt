/*
 * Holds screen state for subscription settings: loaded profile, subscription and section content,
 * cancel-flow dialog states and data, and separate loading flags. Every field has a default, so a
 * bare instance has nothing loaded, no error and no dialog set.
 */
package unnamed

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.profile.domain.model.Subscription
import story.tv.drama.reels.feature.profile.domain.model.UserProfile
import story.tv.drama.reels.feature.subscriptionSettings.domain.model.CancelSubscriptionData
import story.tv.drama.reels.feature.subscriptionSettings.domain.model.PlatformMismatchDialogInfo

/**
 * As a data class it gets copy and field-by-field equals over all 20 properties;
 * showCancelSubscriptionDialog is a nullable Boolean, so null is a third value apart from false.
 */
data class SubscriptionSettingsState(
    val isLoading: Boolean = false,
    val error: String? = null,

    val userProfile: UserProfile? = null,
    val subscription: Subscription? = null,

    val cancelSubscriptionDialogState: SubscriptionCancelDialogState? = null,
    val cancelConfirmationDialogState: CancelConfirmationDialogState? = null,
    val platformMismatchDialogInfo: PlatformMismatchDialogInfo? = null,
    val subscriptionHomeSection: HomeSection? = null,
    val subscriptionSectionContent: SectionData? = null,
    val cancelSubscriptionData: CancelSubscriptionData? = null,
    val showCancelSubscriptionDialog:Boolean? = null,
    val isMandateActive: Boolean = false,
    val isCancelSubscriptionDataLoading: Boolean = false,
    val isUserProfileLoading: Boolean = false,
    val isSubscriptionLoading: Boolean = false,
    val isShowsLoading: Boolean = false,
    val isSubscriptionCancellationInProgress: Boolean = false,
    val isCancelSubmitting: Boolean = false,
    val cancelDialogTitle: String? = null,
    val cancelDialogMessage: String? = null,
)
