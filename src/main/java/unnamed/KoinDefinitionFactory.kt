/*
 * Acts as one two-argument function whose fixed caseIndex picks among 29 numbered behaviours plus
 * a fallback. The Koin cases treat the receiver as a Scope and the argument as a ParametersHolder,
 * and most of them build a service, repository, use case, holder or view model from instances
 * resolved with scope.get. Cases 2 to 6 serve Compose instead: a grid item span, and save
 * functions that turn lazy list, grid, staggered grid and saveable-registry state into storable
 * values. Resolving one definition can resolve others through scope.get, so Koin's lookups set the
 * order of construction, not the order of cases here. The file-level suppression lets the code
 * read members that are not otherwise visible, such as the staggered grid's scroll position
 * arrays.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import billing.kratos.di.KratosBillingSdkCoreModuleKt
import io.ktor.client.HttpClient
import kotlin.jvm.functions.Function2
import kotlin.reflect.KClass
import org.koin.core.Koin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.SaverScope as ScopeDsl
import androidx.compose.foundation.lazy.LazyListState as AgeCountModel
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope as ScopeVm
import androidx.compose.foundation.lazy.grid.LazyGridState as ActivityCountModel
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState as ShowCounterModel
import androidx.compose.runtime.saveable.SaveableStateRegistry as TabStateModel
import org.koin.mp.KoinPlatformTools
import org.koin.mp.generateId
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchShowUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchSuggestedPopupShowUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.ShowInfoUseCase
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.inAppUpdate.domain.usecase.GetAppUpdateEligibilityUseCase
import story.tv.drama.reels.core.feature.inAppUpdate.domain.usecase.GetAppUpdateEligibilityUseCaseImpl
import story.tv.drama.reels.core.feature.kratos.domain.usecase.CreateOrderUseCase
import story.tv.drama.reels.core.feature.kratos.domain.usecase.RestorePurchaseUseCase
import story.tv.drama.reels.core.feature.kratos.domain.usecase.VerifyOrderUseCase
import story.tv.drama.reels.core.feature.userState.domain.usecase.FetchUserStateUseCase
import story.tv.drama.reels.core.presentation.AppViewModel
import story.tv.drama.reels.di.HomeTabContentCacheInjector
import story.tv.drama.reels.di.PaymentDortaRixEcManagerInjector
import story.tv.drama.reels.feature.explore.data.network.ExploreService
import story.tv.drama.reels.feature.explore.data.repository.ExploreRepositoryImpl
import story.tv.drama.reels.feature.explore.domain.repository.ExploreRepository
import story.tv.drama.reels.feature.explore.domain.usecase.ExploreUseCase
import story.tv.drama.reels.feature.explore.domain.usecase.ExploreUseCaseImpl
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel
import story.tv.drama.reels.feature.hometab.data.network.HomeApiService
import story.tv.drama.reels.feature.hometab.domain.repo.HomeRepository
import story.tv.drama.reels.feature.hometab.domain.usecase.GetHomeLayoutUseCase
import story.tv.drama.reels.feature.hometab.domain.usecase.GetHomeLayoutUseCaseImpl
import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.EpisodeUseCase
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.GetShareDetailsUseCase
import story.tv.drama.reels.feature.payment.domain.usecase.GetOrderStatusUseCase
import story.tv.drama.reels.feature.payment.domain.usecase.GetPaymentMethodsUseCase
import story.tv.drama.reels.feature.payment.domain.usecase.ValidateUpiIdUseCase
import story.tv.drama.reels.feature.profile.data.network.ProfileService
import story.tv.drama.reels.feature.profile.domain.repository.ProfileRepository
import story.tv.drama.reels.feature.profile.domain.usecase.GetSubscriptionDetailsUseCase
import story.tv.drama.reels.feature.profile.domain.usecase.GetSubscriptionDetailsUseCaseImpl
import story.tv.drama.reels.feature.profile.domain.usecase.GetUserProfileUseCase
import story.tv.drama.reels.feature.profile.domain.usecase.GetUserProfileUseCaseImpl
import story.tv.drama.reels.feature.subscriptionSettings.data.network.SubscriptionCancelService
import story.tv.drama.reels.feature.subscriptionSettings.data.repository.SubscriptionSettingsRepositoryImpl
import story.tv.drama.reels.feature.subscriptionSettings.domain.repository.SubscriptionSettingsRepository
import story.tv.drama.reels.feature.subscriptionSettings.domain.usecase.GetCancelSubscriptionDataUseCase
import story.tv.drama.reels.feature.subscriptionSettings.domain.usecase.GetCancelSubscriptionDataUseCaseImpl
import story.tv.drama.reels.feature.subscriptionSettings.domain.usecase.SubmitCancellationFeedbackUseCase
import story.tv.drama.reels.feature.subscriptionSettings.domain.usecase.SubmitCancellationFeedbackUseCaseImpl
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel

// One shared function body for many definitions; caseIndex selects which one is produced.
class KoinDefinitionFactory(val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Both parameters are untyped, so each branch casts them to the types it expects. Passing the
     * wrong kinds for the chosen index fails with a ClassCastException before anything is built.
     */
    override fun invoke(receiver: Any?, argument: Any?): Any? {
        // No branch rejects an index: any value without its own case, including negative numbers
        // or numbers above 28, falls through to the else branch and produces a ProfileService.
        when (this.caseIndex) {
            0 -> {
                // Each call makes a new KoinFragmentFactory and ignores both parameters.
                return KoinFragmentFactory()
            }
            1 -> {
                // Hands the work to the billing SDK's core module definition. Unlike the other
                // Koin cases, the parameters holder is cast as nullable here, so a null argument
                // passes through instead of failing the cast.
                return KratosBillingSdkCoreModuleKt.coreModuleDefinition(receiver as Scope, argument as ParametersHolder?)
            }
            2 -> {
                // Used as a grid span lambda: the receiver is the span scope and the argument is
                // the item index.
                val scopeVm = receiver as ScopeVm?
                (argument as Int)
                // The index is only cast, never used, so every item gets a span of exactly one
                // cell, whatever its position.
                return GridItemSpan(1)
            }
            3 -> {
                // Saves a lazy list position as a two-element list in the order index then offset.
                // For example, item 12 scrolled 40 pixels into view is stored as [12, 40].
                val scope = receiver as ScopeDsl?
                return listOf(*arrayOf(
                    (argument as AgeCountModel).firstVisibleItemIndex,
                    (argument as AgeCountModel).firstVisibleItemScrollOffset,
                ))
            }
            4 -> {
                // Same format as the list case, applied to a lazy grid. The first visible grid
                // item index comes first and its pixel offset second.
                val scope = receiver as ScopeDsl?
                return listOf(*arrayOf(
                    (argument as ActivityCountModel).firstVisibleItemIndex,
                    (argument as ActivityCountModel).firstVisibleItemScrollOffset,
                ))
            }
            5 -> {
                // Collects every value the registry's providers currently hold into a map keyed by
                // registry key.
                val scope = receiver as ScopeDsl?
                val map = (argument as TabStateModel).performSave()
                // An empty map becomes null, which tells Compose there is nothing to save for this
                // entry. For example, a registry with no registered providers stores no value at
                // all instead of an empty map.
                return if (!map.isEmpty()) map else null as Any?
            }
            6 -> {
                // A staggered grid tracks one position per lane, so this stores two arrays: the
                // first visible index of each lane, then each lane's scroll offset. With three
                // lanes, both arrays have three entries in the same lane order.
                val scope = receiver as ScopeDsl?
                return listOf(*arrayOf(
                    (argument as ShowCounterModel).scrollPosition.indices,
                    (argument as ShowCounterModel).scrollPosition.scrollOffsets,
                ))
            }
            // From this case onward, dependencies come from the current scope with no qualifier
            // and no parameters. The holder is cast but its values are not read.
            7 -> {
                val scope = receiver as Scope
                val holder = argument as ParametersHolder
                // Bundles the payment-method lookup use case with the UPI ID validation use case.
                // Both are resolved at once.
                return PaymentMethodsHolder(
                    scope.get<GetPaymentMethodsUseCase>(GetPaymentMethodsUseCase::class as KClass<Any>, null, null),
                    scope.get<ValidateUpiIdUseCase>(ValidateUpiIdUseCase::class as KClass<Any>, null, null),
                )
            }
            8 -> {
                val scope = receiver as Scope
                val holder = argument as ParametersHolder
                // The injector object is passed as the initializer of a synchronized lazy, so that
                // dependency is resolved only on first access and only once, even across threads.
                // PaymentMethodsHolder is resolved immediately.
                return DortaRixEcHolder(
                    lazy(LazyThreadSafetyMode.SYNCHRONIZED, PaymentDortaRixEcManagerInjector(scope, null, null)),
                    scope.get<PaymentMethodsHolder>(PaymentMethodsHolder::class as KClass<Any>, null, null),
                )
            }
            // If any of the four dependencies has no definition, Koin throws during resolution and
            // no handler is created.
            9 -> {
                val scope = receiver as Scope
                val holder = argument as ParametersHolder
                // This needs DortaRixEcHolder from case 8, which in turn needs PaymentMethodsHolder
                // from case 7. Resolving the handler can therefore create that whole chain on
                // first use.
                return CreateOrderHandler(
                    scope.get<CreateOrderUseCase>(CreateOrderUseCase::class as KClass<Any>, null, null),
                    scope.get<GetOrderStatusUseCase>(GetOrderStatusUseCase::class as KClass<Any>, null, null),
                    scope.get<FetchUserStateUseCase>(FetchUserStateUseCase::class as KClass<Any>, null, null),
                    scope.get<DortaRixEcHolder>(DortaRixEcHolder::class as KClass<Any>, null, null),
                )
            }
            10 -> {
                val scope = receiver as Scope
                val holder = argument as ParametersHolder
                // Combines the billing holder with the create, verify and restore order use cases.
                // All four are resolved each time this definition runs.
                return FeatureFlagStore(
                    scope.get<BillingHolder>(BillingHolder::class as KClass<Any>, null, null),
                    scope.get<CreateOrderUseCase>(CreateOrderUseCase::class as KClass<Any>, null, null),
                    scope.get<VerifyOrderUseCase>(VerifyOrderUseCase::class as KClass<Any>, null, null),
                    scope.get<RestorePurchaseUseCase>(RestorePurchaseUseCase::class as KClass<Any>, null, null),
                )
            }
            11 -> {
                val scope = receiver as Scope
                val holder = argument as ParametersHolder
                // Wraps the HttpClient taken from the scope. Every service built this way shares
                // whatever client instance Koin provides.
                return HomeApiService(scope.get<HttpClient>(HttpClient::class as KClass<Any>, null, null))
            }
            12 -> {
                val scope = receiver as Scope
                val holder = argument as ParametersHolder
                // The repository gets the home API service from case 11 or another HomeApiService
                // definition, plus the content repository.
                return HomeRepositoryImpl(
                    scope.get<HomeApiService>(HomeApiService::class as KClass<Any>, null, null),
                    scope.get<ContentRepository>(ContentRepository::class as KClass<Any>, null, null),
                )
            }
            13 -> {
                val scope = receiver as Scope
                val holder = argument as ParametersHolder
                // Depends on HomeRepository by its interface type, so whichever definition is
                // bound to that type supplies the layout data.
                return GetHomeLayoutUseCaseImpl(scope.get<HomeRepository>(HomeRepository::class as KClass<Any>, null, null))
            }
            14 -> {
                val scope = receiver as Scope
                val holder = argument as ParametersHolder
                // Builds the update-eligibility check on top of whatever AppUpdateRepository the
                // scope provides.
                return GetAppUpdateEligibilityUseCaseImpl(scope.get<AppUpdateRepository>(AppUpdateRepository::class as KClass<Any>, null, null))
            }
            15 -> {
                val scope = receiver as Scope
                val holder = argument as ParametersHolder
                // Reaches the root Koin instance from the scope so a named scope can be looked up
                // or created globally.
                val koin: Koin = scope.getKoin()
                val qualifier = TypeQualifier(HomeTabViewModel::class as KClass<*>)
                // Looks for an existing scope with the fixed id before creating one. A second
                // HomeTabViewModel therefore reuses the first one's scope, and both share its
                // instances until that scope is closed.
                val scopeOrNull = koin.getScopeOrNull("home_tab_scope")
                val homeTabScope = scopeOrNull ?: koin.createScope("home_tab_scope", qualifier)
                // Arguments are positional and must match the constructor order. The content cache
                // is wrapped in a synchronized lazy, so it is resolved on first use and not while
                // the view model is being built.
                return HomeTabViewModel(
                    scope.get<GetHomeLayoutUseCase>(GetHomeLayoutUseCase::class as KClass<Any>, null, null),
                    scope.get<GetSectionContentUseCase>(GetSectionContentUseCase::class as KClass<Any>, null, null),
                    scope.get<ConnectivityChecker>(ContentRepository::class as KClass<Any>, null, null),
                    scope.get<VibratorHelper>(VibratorHelper::class as KClass<Any>, null, null),
                    scope.get<AnalyticsManager>(AnalyticsManager::class as KClass<Any>, null, null),
                    homeTabScope,
                    scope.get<PreferenceProvider>(PreferenceProvider::class as KClass<Any>, null, null),
                    scope.get<AppViewModel>(AppViewModel::class as KClass<Any>, null, null),
                    scope.get<AppPreferences>(AppPreferences::class as KClass<Any>, null, null),
                    scope.get<GetAppUpdateEligibilityUseCase>(GetAppUpdateEligibilityUseCase::class as KClass<Any>, null, null),
                    scope.get<AppConfigProvider>(AppConfigProvider::class as KClass<Any>, null, null),
                    lazy(LazyThreadSafetyMode.SYNCHRONIZED, HomeTabContentCacheInjector(scope, null, null)),
                    scope.get<FetchSuggestedPopupShowUseCase>(FetchSuggestedPopupShowUseCase::class as KClass<Any>, null, null),
                    scope.get<FetchShowUseCase>(FetchShowUseCase::class as KClass<Any>, null, null),
                    scope.get<ShowInfoUseCase>(ShowInfoUseCase::class as KClass<Any>, null, null),
                    scope.get<DataStoreManager>(DataStoreManager::class as KClass<Any>, null, null),
                    scope.get<CategoryDetailsUseCase>(CategoryDetailsUseCase::class as KClass<Any>, null, null),
                    scope.get<AnalyticsTracker3>(AnalyticsTracker3::class as KClass<Any>, null, null),
                    scope.get<PlaybackController>(PlaybackController::class as KClass<Any>, null, null),
                )
            }
            16 -> {
                val scope = receiver as Scope
                val holder = argument as ParametersHolder
                // Returns the same shared instance on every call and resolves nothing from the
                // scope.
                return DefinitionSingleton.INSTANCE
            }
            17 -> {
                val scope = receiver as Scope
                val holder = argument as ParametersHolder
                // Built from the scope's HttpClient, the same way as the home API service.
                return ExploreService(scope.get<HttpClient>(HttpClient::class as KClass<Any>, null, null))
            }
            18 -> {
                val scope = receiver as Scope
                val holder = argument as ParametersHolder
                // Pairs the explore network service with the shared content repository.
                return ExploreRepositoryImpl(
                    scope.get<ExploreService>(ExploreService::class as KClass<Any>, null, null),
                    scope.get<ContentRepository>(ContentRepository::class as KClass<Any>, null, null),
                )
            }
            19 -> {
                val scope = receiver as Scope
                val holder = argument as ParametersHolder
                // Takes the analytics manager and the content repository. The result is not cast
                // to a repository type here.
                return ExploreRepositoryBridge(
                    scope.get<AnalyticsManager>(AnalyticsManager::class as KClass<Any>, null, null),
                    scope.get<ContentRepository>(ContentRepository::class as KClass<Any>, null, null),
                )
            }
            20 -> {
                val scope = receiver as Scope
                val holder = argument as ParametersHolder
                // Wraps whatever ExploreRepository binding the scope provides.
                return ExploreUseCaseImpl(scope.get<ExploreRepository>(ExploreRepository::class as KClass<Any>, null, null))
            }
            21 -> {
                val scope = receiver as Scope
                val holder = argument as ParametersHolder
                // Follows the same find-or-create pattern as the home tab: every ExploreViewModel
                // shares the scope with the fixed explore id until it is closed.
                val koin: Koin = scope.getKoin()
                val qualifier = TypeQualifier(ExploreViewModel::class as KClass<*>)
                val scopeOrNull = koin.getScopeOrNull("explore_viewmodel_scope")
                val exploreScope = scopeOrNull ?: koin.createScope("explore_viewmodel_scope", qualifier)
                // Dependencies are resolved into locals first, in this order. That order decides
                // which definitions get instantiated first when they do not exist yet.
                val contentRepository = scope.get<ContentRepository>(ContentRepository::class as KClass<Any>, null, null)
                val apiErrorHandler = scope.get<ApiErrorHandler>(ApiErrorHandler::class as KClass<Any>, null, null)
                val vibratorHelper = scope.get<VibratorHelper>(VibratorHelper::class as KClass<Any>, null, null)
                val exploreUseCase = scope.get<ExploreUseCase>(ExploreUseCase::class as KClass<Any>, null, null)
                val analyticsManager = scope.get<AnalyticsManager>(AnalyticsManager::class as KClass<Any>, null, null)
                val episodeUseCase = scope.get<EpisodeUseCase>(EpisodeUseCase::class as KClass<Any>, null, null)
                val clipboardProvider = scope.get<ClipboardProvider>(ClipboardProvider::class as KClass<Any>, null, null)
                val shareHelper = scope.get<ShareHelper>(ShareHelper::class as KClass<Any>, null, null)
                val getShareDetailsUseCase = scope.get<GetShareDetailsUseCase>(GetShareDetailsUseCase::class as KClass<Any>, null, null)
                val exploreTrailerAnalytics = scope.get<ExploreTrailerAnalytics>(ExploreTrailerAnalytics::class as KClass<Any>, null, null)
                val appConfigProvider = scope.get<AppConfigProvider>(AppConfigProvider::class as KClass<Any>, null, null)
                val analyticsTracker = scope.get<AnalyticsTracker3>(AnalyticsTracker3::class as KClass<Any>, null, null)
                val exploreNavigator = scope.get<ExploreNavigator>(ExploreNavigator::class as KClass<Any>, null, null)
                val playbackController = scope.get<PlaybackController>(PlaybackController::class as KClass<Any>, null, null)
                val dataStoreManager = scope.get<DataStoreManager>(DataStoreManager::class as KClass<Any>, null, null)
                // The constructor takes the locals in a different order from how they were
                // resolved. For example, the explore scope goes in eleventh, and the analytics
                // manager comes after the trailer analytics, so the names here must be matched to
                // the constructor by position.
                return ExploreViewModel(
                    contentRepository,
                    apiErrorHandler,
                    vibratorHelper,
                    exploreUseCase,
                    episodeUseCase,
                    clipboardProvider,
                    shareHelper,
                    getShareDetailsUseCase,
                    exploreTrailerAnalytics,
                    analyticsManager,
                    appConfigProvider,
                    exploreScope,
                    analyticsTracker,
                    playbackController,
                    exploreNavigator,
                    dataStoreManager
                )
            }
            22 -> {
                val scope = receiver as Scope
                val holder = argument as ParametersHolder
                // Network service for subscription cancellation, built over the shared HttpClient.
                return SubscriptionCancelService(scope.get<HttpClient>(HttpClient::class as KClass<Any>, null, null))
            }
            23 -> {
                val scope = receiver as Scope
                val holder = argument as ParametersHolder
                // Combines the cancellation service with the content repository.
                return SubscriptionSettingsRepositoryImpl(
                    scope.get<SubscriptionCancelService>(SubscriptionCancelService::class as KClass<Any>, null, null),
                    scope.get<ContentRepository>(ContentRepository::class as KClass<Any>, null, null),
                )
            }
            24 -> {
                val scope = receiver as Scope
                val holder = argument as ParametersHolder
                // Reads profiles through the ProfileRepository binding.
                return GetUserProfileUseCaseImpl(scope.get<ProfileRepository>(ProfileRepository::class as KClass<Any>, null, null))
            }
            25 -> {
                val scope = receiver as Scope
                val holder = argument as ParametersHolder
                // Uses the same ProfileRepository binding plus the DataStoreManager.
                return GetSubscriptionDetailsUseCaseImpl(
                    scope.get<ProfileRepository>(ProfileRepository::class as KClass<Any>, null, null),
                    scope.get<DataStoreManager>(DataStoreManager::class as KClass<Any>, null, null),
                )
            }
            26 -> {
                val scope = receiver as Scope
                val holder = argument as ParametersHolder
                // Both subscription-settings use cases sit on the same
                // SubscriptionSettingsRepository binding. This one loads the cancellation data.
                return GetCancelSubscriptionDataUseCaseImpl(scope.get<SubscriptionSettingsRepository>(SubscriptionSettingsRepository::class as KClass<Any>, null, null))
            }
            27 -> {
                val scope = receiver as Scope
                val holder = argument as ParametersHolder
                // Submits cancellation feedback through that same repository binding.
                return SubmitCancellationFeedbackUseCaseImpl(scope.get<SubscriptionSettingsRepository>(SubscriptionSettingsRepository::class as KClass<Any>, null, null))
            }
            28 -> {
                val scope = receiver as Scope
                val holder = argument as ParametersHolder
                val koin: Koin = scope.getKoin()
                // A fresh id is generated on every call, so each SubscriptionSettingsViewModel
                // gets its own new scope rather than reusing one. This differs from the fixed ids
                // used by the home tab and explore cases.
                val scopeId = KoinPlatformTools.generateId()
                val qualifier = TypeQualifier(SubscriptionSettingsViewModel::class as KClass<*>)
                // The new scope is created with the view model's type qualifier and no source
                // object. Nothing in this branch closes it.
                val settingsScope = koin.createScope(scopeId, qualifier, null)
                // These eleven dependencies are resolved into locals in this order before
                // construction.
                val authTokenStore = scope.get<AuthTokenStore>(AuthTokenStore::class as KClass<Any>, null, null)
                val getUserProfileUseCase = scope.get<GetUserProfileUseCase>(GetUserProfileUseCase::class as KClass<Any>, null, null)
                val getSubscriptionDetailsUseCase = scope.get<GetSubscriptionDetailsUseCase>(GetSubscriptionDetailsUseCase::class as KClass<Any>, null, null)
                val getSectionContentUseCase = scope.get<GetSectionContentUseCase>(GetSectionContentUseCase::class as KClass<Any>, null, null)
                val getCancelSubscriptionDataUseCase = scope.get<GetCancelSubscriptionDataUseCase>(GetCancelSubscriptionDataUseCase::class as KClass<Any>, null, null)
                val submitCancellationFeedbackUseCase = scope.get<SubmitCancellationFeedbackUseCase>(SubmitCancellationFeedbackUseCase::class as KClass<Any>, null, null)
                val analyticsManager = scope.get<AnalyticsManager>(AnalyticsManager::class as KClass<Any>, null, null)
                val appConfigProvider = scope.get<AppConfigProvider>(AppConfigProvider::class as KClass<Any>, null, null)
                val restoreIdSyncer = scope.get<RestoreIdSyncer>(RestoreIdSyncer::class as KClass<Any>, null, null)
                val playbackController = scope.get<PlaybackController>(PlaybackController::class as KClass<Any>, null, null)
                val analyticsTracker = scope.get<AnalyticsTracker3>(AnalyticsTracker3::class as KClass<Any>, null, null)
                // The arguments are passed by position. The subscription-details use case comes
                // before the profile use case, the reverse of the order in which they were
                // resolved.
                return SubscriptionSettingsViewModel(
                    authTokenStore,
                    getSubscriptionDetailsUseCase,
                    getUserProfileUseCase,
                    getSectionContentUseCase,
                    getCancelSubscriptionDataUseCase,
                    submitCancellationFeedbackUseCase,
                    settingsScope,
                    appConfigProvider,
                    restoreIdSyncer,
                    playbackController,
                    analyticsTracker,
                    analyticsManager,
                )
            }
            else -> {
                // The fallback for every index without its own case.
                val scope = receiver as Scope
                val holder = argument as ParametersHolder
                // Builds the profile network service over the scope's HttpClient, just like the
                // other services.
                return ProfileService(scope.get<HttpClient>(HttpClient::class as KClass<Any>, null, null))
            }
        }
    }
}
