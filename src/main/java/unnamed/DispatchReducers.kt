/*
 * Pure state reducers: each takes an event or value plus the current screen state and returns
 * `state.copy(...)` with only the named fields replaced. Nothing here holds state or runs effects;
 * the caller applies the returned state. `@JvmStatic` lets Java callers reach each reducer as a
 * plain static method.
 */
package unnamed

import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.feature.profile.domain.model.UserProfile
import story.tv.drama.reels.feature.search.presentation.SearchViewModel

/** The view-model state updates that DispatchFunction1 (search, profile, subscription settings), UserStateUpdater, ConvertFunction (player, payment) and MapperDispatcher (explore, home) and SwitchLambda2 (home, home tab) run. */
internal object DispatchReducers {
    /**
     * Writes only the query text; no search is started and no results are changed.
     */
    @JvmStatic fun applyQuery(event: SearchQueryChange, state: SearchScreenState) = state.copy(searchQuery = event.query)

    /**
     * Replaces the recommended-shows flow with whatever `createPagingFlow` returns for the section
     * id already in `state`, so that id must be set before this runs.
     */
    @JvmStatic fun applyResults(viewModel: SearchViewModel, state: SearchScreenState) =
        state.copy(recommendedShowsPagingFlow = viewModel.createPagingFlow(state.recommendedShowsSectionId))

    /**
     * Touches only `isSearchFocused`; no suggestion list is changed.
     */
    @JvmStatic fun applySuggestions(event: SearchFocusChanged, state: SearchScreenState) = state.copy(isSearchFocused = event.isFocused)

    /**
     * Writes the submitted query into the same `searchQuery` field that `applyQuery` sets; no
     * history list is changed here.
     */
    @JvmStatic fun applyHistory(event: SubmitSearch, state: SearchScreenState) = state.copy(searchQuery = event.query)

    /** The language the user picked becomes the profile's language selection. */
    @JvmStatic fun selectLanguage(option: LanguageItem, state: ProfileState) = state.copy(languageSelectionResult = ApiState.Success(option))

    /**
     * The three `withUserState` overloads differ only in state type, so the compiler picks the
     * overload from the argument's type.
     */
    @JvmStatic fun withUserState(state: ProfileState, userState: UserState) = state.copy(userState = userState)

    @JvmStatic fun withUserState(state: EpisodePlayerScreenState, userState: UserState) = state.copy(userState = userState)

    @JvmStatic fun withUserState(state: NavState, userState: UserState) = state.copy(userState = userState)

    /**
     * Unlike `withUserState`, the new value comes first and the state second.
     */
    @JvmStatic fun withCancelConfirmation(extras: CancelConfirmationDialogState, state: SubscriptionSettingsState) =
        state.copy(cancelConfirmationDialogState = extras)

    /**
     * Clears `isLoading` and `error` in the same copy, so an earlier error is not shown next to
     * the loaded profile.
     */
    @JvmStatic fun withProfile(profile: UserProfile, state: SubscriptionSettingsState) =
        state.copy(isLoading = false, error = null, userProfile = profile)

    @JvmStatic fun withQualitySettingsIcon(state: EpisodePlayerScreenState, show: Boolean) = state.copy(showQualitySettingsIcon = show)

    /**
     * Both experiment variants are replaced together; passing one changed value still needs the
     * other.
     */
    @JvmStatic fun withVariants(state: PaymentState, freeTrialVariant: Int, redirectVariant: Int) =
        state.copy(freeTrialExperimentVariant = freeTrialVariant, postPaymentDDLRedirectVariant = redirectVariant)

    /**
     * A freshly built `VideoState()` drops every field of the old one, and playback is marked
     * stopped.
     */
    @JvmStatic fun resetCurrentVideo(state: ExploreState) = state.copy(currentVideoState = VideoState(), isPlaying = false)

    @JvmStatic fun setLoadingState(state: ExploreState) = state.copy(loadingState = LoadingState.LOADING)

    @JvmStatic fun setInternetErrorState(state: ExploreState) = state.copy(loadingState = LoadingState.INTERNET_ERROR)

    @JvmStatic fun selectTab(tab: Route.HomeGraph, state: NavState) = state.copy(selectedTab = tab)

    /**
     * Always returns to `HomeTab`, whatever tab was selected.
     */
    @JvmStatic fun resetDefaultTab(state: NavState) = state.copy(selectedTab = Route.HomeGraph.HomeTab)

    @JvmStatic fun clearRefreshState(state: NavState) = state.copy(isRefreshed = false)

    /**
     * Stores wall-clock milliseconds, so two calls in the same millisecond store equal values.
     */
    @JvmStatic fun refreshContentState(state: NavState) = state.copy(refreshTimestamp = System.currentTimeMillis())

    @JvmStatic fun clearActionState(state: NavState) = state.copy(effectTrigger = null)

    /**
     * Hides the banner and shows the error. `showUpdateProgress` differs only in leaving
     * `isUpdateErrorVisible` false.
     */
    @JvmStatic fun showUpdateError(error: FlexibleUpdateState, state: HomeTabState) =
        state.copy(isUpdateBannerVisible = false, isUpdateErrorVisible = true, flexibleState = error)

    @JvmStatic fun showUpdateProgress(update: FlexibleUpdateState, state: HomeTabState) =
        state.copy(isUpdateBannerVisible = false, isUpdateErrorVisible = false, flexibleState = update)

    @JvmStatic fun selectCategory(tab: TabItem, state: HomeTabState) = state.copy(selectedCategory = tab)
}
