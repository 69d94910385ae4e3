package unnamed

import story.tv.drama.reels.app.Route
import story.tv.drama.reels.app.TransactionHistoryGraph
import unnamed.SessionEventBus as SessionBus
import story.tv.drama.reels.feature.profile.presentation.viewmodel.ProfileViewModel

/**
 * Handler for [ScreenAction] side effects emitted by the ViewModel.
 *
 * This handler is responsible for:
 * - Navigating to various screens based on effects
 * - Showing toast messages for user feedback
 * - Opening external links (delete account)
 * - Managing session logout
 */
internal class ProfileEffectHandler(
	private val navController: androidx.navigation.NavController,
	private val viewModel: ProfileViewModel,
) {
	/**
	 * Handles a navigation effect by performing the appropriate navigation action,
	 * showing a toast, opening a link, or logging out the user.
	 *
	 * @param effect The [ScreenAction] to handle
	 */
	suspend fun handleEffect(effect: ScreenAction) {
		when (effect) {
			is ScreenAction.NavigateBack -> {
				// Go back if there is a previous screen, otherwise fall back to home
				if (navController.previousBackStackEntry != null) {
					navController.popBackStack()
				} else {
					// With no earlier entry to return to, home is opened as the fallback, so Back
					// from a first screen still lands somewhere.
					navController.navigate(
						Route.HomeGraph.HomePage()
					) {
						clearFromStartDestination(navController)
					}
				}
			}

			is ScreenAction.NavigateToHome -> {
				// The toast is shown before navigating, so the message appears while the profile
				// is being left.
				ToastUtils.show(effect.toastMessage, AppColors.toastBackground, AppColors.toastContent, ToastType.Success)
				navController.navigate(
					Route.HomeGraph.HomePage()
				) {
					clearFromStartDestination(navController)
				}
			}

			is ScreenAction.NavigateToPrivacyScreen -> {
				// Privacy and terms share one WebView route and differ only in the type value
				// passed.
				navController.navigate(Route.WebViewGraph.WebView(webPageType = 2))
			}

			is ScreenAction.NavigateToTransactionHistoryScreen -> {
				navController.navigate(TransactionHistoryGraph.TransactionHistoryScreen)
			}

			is ScreenAction.NavigateToEpisodeDetail -> {
				navController.navigate(
					Route.EpisodeGraph.EpisodeRouteScreen(
						showId = effect.contentId,
						sectionName = effect.sectionName,
						source = effect.source,
					)
				)
			}

			is ScreenAction.RateAppOnStore -> {
				// The rating page opens through the in-app WebView route with an explicit url, not
				// through a store intent.
				navController.navigate(Route.WebViewGraph.WebView(
					webPageType = -1,
					customURL = effect.rateAppUrl
				))

			}

			is ScreenAction.ShowError -> {
				ToastUtils.show(effect.message)
			}

			is ScreenAction.ShowSubscriptionCancelled -> {
				ToastUtils.show(getString(Res.string.thanks_for_using_app))
			}

			is ScreenAction.TrialClicked -> {
				// Trial and renew both open the same payment graph; only the source passed along
				// differs.
				navController.navigate(
					Route.PaymentGraph(screenSource = effect.source)
				)
			}

			is ScreenAction.RenewClicked -> {
				navController.navigate(
					Route.PaymentGraph(screenSource = effect.source)
				)
			}

			is ScreenAction.OnSeeAllClick -> {
				navController.navigate(
					Route.SeeAllSectionGraph.SeeAllScreen(
						title = effect.title,
						sectionId = effect.sectionId,
						source = "profile"
					)
				)
			}

			is ScreenAction.NavigateToVideoPlayerSettings -> {
				navController.navigate(Route.ProfileGraph.VideoPlayerSettings)
			}

			is ScreenAction.NavigateToTermsScreen -> {
				navController.navigate(Route.WebViewGraph.WebView(webPageType = 1))
			}

			is ScreenAction.NavigateToSubscriptionSettings -> {
				navController.navigate(
					Route.SubscriptionSettingsGraph.SubscriptionSettingsRouteScreen(screenSource = effect.source)
				)
			}
			is ScreenAction.DeleteAccount -> {
				// Account deletion here only opens a link through the ViewModel; nothing is
				// removed from this handler.
				viewModel.openLink(effect.url)
			}

			is ScreenAction.ShowMessage -> ToastUtils.show(effect.message)

			is ScreenAction.TrackLanguageSelection -> viewModel.openLink(effect.supportMail)

			is ScreenAction.LogOut -> {
				ToastUtils.show(getString(Res.string.logged_out))
				// The suspending emit waits for room instead of dropping the logout.
				SessionBus.emit(SessionEvent.ForceLogout("Logout"))
			}
		}
	}
}
