/*
 * A sealed set of one-off screen actions. Cases that carry data are data classes holding URLs,
 * ids, sources or messages, and cases with no data are data objects, so a when over ScreenAction
 * can be exhaustive without an else branch.
 */
package unnamed

sealed class ScreenAction {
	data class NavigateToPrivacyScreen(val privacyUrl: String) : ScreenAction()
	data class NavigateToTermsScreen(val tncUrl: String) : ScreenAction()
	data object NavigateBack : ScreenAction()
	data object LogOut : ScreenAction()
	data class DeleteAccount(val url: String) : ScreenAction()
	data class OnSeeAllClick(val sectionId: String, val title: String) : ScreenAction()
	/**
	 * sectionName is nullable, unlike every other field in these actions.
	 */
	data class NavigateToEpisodeDetail(
		val sectionName: String?,
		val contentId: String,
		val source: String,
	) : ScreenAction()
	data class RenewClicked(val source: String) : ScreenAction()
	data class TrialClicked(val source: String) : ScreenAction()
	data class RateAppOnStore(val rateAppUrl: String) : ScreenAction()
	data class ShowError(val message: String) : ScreenAction()
	data class NavigateToHome(val toastMessage: String) : ScreenAction()
	data class NavigateToSubscriptionSettings(val source: String) : ScreenAction()
	data object NavigateToTransactionHistoryScreen : ScreenAction()
	data object NavigateToVideoPlayerSettings : ScreenAction()
	data object ShowSubscriptionCancelled : ScreenAction()
	data class ShowMessage(val message: String) : ScreenAction()
	data class TrackLanguageSelection(val supportMail: String) : ScreenAction()
}
