/*
 * Builds the objects behind a set of Koin definitions, with the integer kind choosing which one a
 * given instance produces. Each branch pulls its dependencies from the supplied scope by class and
 * hands them to a constructor or factory. The branches form chains: an HTTP client feeds network
 * services, services feed repositories, repositories feed use cases, and use cases feed view
 * models. The connectivity branch talks to the Android system service directly. The player view
 * model branch also opens or reuses a named Koin scope.
 */
package unnamed

import android.net.ConnectivityManager
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import kotlinx.serialization.modules.SerializersModule
import org.koin.core.Koin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import story.tv.drama.reels.core.data.HttpClientFactory
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.ClearExperimentsUseCase
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetUserExperimentsUseCase
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.InsertExperimentsUseCase
import story.tv.drama.reels.core.feature.analytics.data.network.AnalyticsService
import story.tv.drama.reels.core.feature.analytics.data.repository.AnalyticsRepositoryImpl
import story.tv.drama.reels.core.feature.analytics.domain.usecase.PostHeartbeatUseCaseImpl
import story.tv.drama.reels.core.feature.auth.data.network.AuthService
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchShowUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel
import story.tv.drama.reels.core.feature.kratos.data.network.IapBillingService
import story.tv.drama.reels.core.feature.kratos.domain.usecase.CreateOrderUseCaseImpl
import story.tv.drama.reels.core.feature.kratos.domain.usecase.RestorePurchaseUseCaseImpl
import story.tv.drama.reels.core.feature.kratos.domain.usecase.VerifyOrderUseCaseImpl
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.GetLanguageListUseCase
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.SubmitLanguageSelectionUseCase
import story.tv.drama.reels.feature.insideEpisode.data.network.FeedService
import story.tv.drama.reels.feature.insideEpisode.data.repository.EpisodeRepositoryImpl
import story.tv.drama.reels.feature.insideEpisode.domain.repository.EpisodeRepository
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.EpisodeUseCase
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.EpisodeUseCaseImpl
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.GetShareDetailsUseCase
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.GetShareDetailsUseCaseImpl
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.GetSuggestedShowsUseCase
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.GetSuggestedShowsUseCaseImpl
import story.tv.drama.reels.feature.login.domain.OtplessRepository
import story.tv.drama.reels.feature.login.domain.usecase.LoginViaTrueCallerUseCaseImpl
import story.tv.drama.reels.feature.login.domain.usecase.VerifyOtplessTokenUseCase
import story.tv.drama.reels.feature.login.domain.usecase.VerifyOtplessTokenUseCaseImpl
import story.tv.drama.reels.feature.search.data.network.SearchApiService
import story.tv.drama.reels.feature.search.domain.repo.SearchRepository
import story.tv.drama.reels.feature.search.domain.usecase.GetSearchInitUseCase
import story.tv.drama.reels.feature.search.domain.usecase.GetSearchInitUseCaseImpl
import story.tv.drama.reels.feature.search.domain.usecase.GetSearchQueryUseCase
import story.tv.drama.reels.feature.search.domain.usecase.GetSearchQueryUseCaseImpl
import story.tv.drama.reels.feature.search.presentation.SearchViewModel
import unnamed.AppContextHolder as AppHelpers

// Koin service definition implementations

class ServiceDefinition(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Koin calls this when it needs an instance for the definition this object was registered
     * under. No branch reads the parameters holder, so every input comes from the scope or, in
     * kind 4, from the application context.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        // Kinds 0 through 28 have their own branches. Any other value, such as 29 or -1, falls to
        // the final branch and builds PostHeartbeatUseCaseImpl.
        return when (kind) {
            // A null qualifier and null parameters ask Koin for the default unqualified binding of
            // each class. Koin raises its resolution error if a class has no binding. The
            // RecentSearchDao resolved here is the same type kind 8 uses for search storage.
            0 -> ClearAllDataUseCase(
                dataStoreManager = scope.get(DataStoreManager::class, null, null),
                clearExperiments = scope.get(ClearExperimentsUseCase::class, null, null),
                syncTrigger = scope.get(RecentSearchDao::class, null, null),
            )

            // getAll collects every SerializersModule bound in the graph and yields an empty list
            // when none is bound. The engine, stores and config are single unqualified bindings.
            1 -> HttpClientFactory.create(
                engine = scope.get(HttpClientEngine::class, null, null),
                dataStoreManager = scope.get(DataStoreManager::class, null, null),
                appPreferencesStore = scope.get(AppPreferencesStore::class, null, null),
                dortarixConfig = scope.get(DortarixConfig::class, null, null),
                serializersModules = scope.getAll(SerializersModule::class),
            )

            2 -> AuthService(
                client = scope.get(HttpClient::class, null, null),
                appPreferences = scope.get(AppPreferencesStore::class, null, null),
            )

            // Resolving AuthService by its class runs the definition bound for it, such as kind 2,
            // before this holder is built.
            3 -> AuthServiceHolder(
                authProvider = scope.get(AuthService::class, null, null),
                cacheProvider = scope.get(ContentRepository::class, null, null),
            )

            // AppHelpers.appContext must already be set when this branch first runs, because it is
            // read directly rather than resolved from the scope.
            4 -> {
                // The non-null cast fails at once if the system service lookup returns null.
                val cm = AppHelpers.appContext.getSystemService("connectivity") as ConnectivityManager
                // The starting value is computed once, here, from the capabilities of the active
                // network. cm.activeNetwork can be null when the device has no connection.
                val livedata = ConnectivityChecker(
                    initialIsConnected = ConnectivityCheckerKt.getNetworkType(cm.getNetworkCapabilities(cm.activeNetwork)),
                )
                // The checker is created before the callback so the callback holds the very
                // instance that this branch returns. Later default-network changes therefore reach
                // whoever received the checker. Registering needs the ACCESS_NETWORK_STATE
                // permission.
                cm.registerDefaultNetworkCallback(
                    DefaultNetworkCallback(
                        connectivityChecker = livedata,
                        connectivityManager = cm,
                    )
                )
                // Only the checker is returned. The manager and the callback are not exposed to
                // the graph.
                livedata
            }

            5 -> HomeCallbacks(
                viewModel = scope.get(HomeParentViewModel::class, null, null),
            )

            6 -> SectionRemoteSource(
                client = scope.get(HttpClient::class, null, null),
            )

            7 -> SearchApiService(
                httpClient = scope.get(HttpClient::class, null, null),
            )

            // SearchApiService, ContentRepository and RecentSearchDao are the same types resolved
            // by kinds 7 and 0, so this repository shares whatever instances those bindings
            // supply.
            8 -> SearchRepositoryImpl(
                searchApi = scope.get(SearchApiService::class, null, null),
                konnectivity = scope.get(ContentRepository::class, null, null),
                database = scope.get(RecentSearchDao::class, null, null),
            )

            // Kinds 9 and 10 resolve SearchRepository by its interface, so both use cases get
            // whatever is bound to that type, for example the implementation from kind 8.
            9 -> GetSearchInitUseCaseImpl(
                repository = scope.get(SearchRepository::class, null, null),
            )

            10 -> GetSearchQueryUseCaseImpl(
                repository = scope.get(SearchRepository::class, null, null),
            )

            // The view model takes both search use cases and also the SearchRepository itself, so
            // it can reach the repository directly as well as through them.
            11 -> SearchViewModel(
                getSearchInitUseCase = scope.get(GetSearchInitUseCase::class, null, null),
                getSearchQueryUseCase = scope.get(GetSearchQueryUseCase::class, null, null),
                konnectivity = scope.get(ContentRepository::class, null, null),
                analyticsManager = scope.get(AnalyticsManager::class, null, null),
                getSectionContentUseCase = scope.get(GetSectionContentUseCase::class, null, null),
                hapticFeedback = scope.get(VibratorHelper::class, null, null),
                experimentProvider = scope.get(AppConfigProvider::class, null, null),
                searchRepository = scope.get(SearchRepository::class, null, null),
            )

            // Kinds 12 and 13 take the same two inputs, an AppUpdateRepository and the
            // DataStoreManager.
            12 -> VerifyOtplessTokenUseCaseImpl(
                authRepository = scope.get(AppUpdateRepository::class, null, null),
                dataStoreManager = scope.get(DataStoreManager::class, null, null),
            )

            13 -> LoginViaTrueCallerUseCaseImpl(
                repository = scope.get(AppUpdateRepository::class, null, null),
                dataStoreManager = scope.get(DataStoreManager::class, null, null),
            )

            // Four arguments use inject(), which infers the type from the constructor parameter
            // and returns a Lazy. Those bindings are resolved on first access, so a missing
            // binding shows up only then. The other arguments are resolved eagerly before
            // construction.
            14 -> AdViewModel(
                otplessRepository = scope.get(OtplessRepository::class, null, null),
                verifyOtplessTokenUseCase = scope.get(VerifyOtplessTokenUseCase::class, null, null),
                crashReporter = scope.inject(),
                dataStoreManager = scope.get(DataStoreManager::class, null, null),
                networkMonitor = scope.get(ContentRepository::class, null, null),
                otpControllerLazy = scope.inject(),
                trueCallerManagerLazy = scope.inject(),
                analyticsTracker = scope.inject(),
                analyticsManager = scope.get(AnalyticsManager::class, null, null),
                getUserExperimentsUseCase = scope.get(GetUserExperimentsUseCase::class, null, null),
                insertExperimentsUseCase = scope.get(InsertExperimentsUseCase::class, null, null),
                experimentRepository = scope.get(AppConfigProvider::class, null, null),
                getLanguageListUseCase = scope.get(GetLanguageListUseCase::class, null, null),
                submitLanguageSelectionUseCase = scope.get(SubmitLanguageSelectionUseCase::class, null, null),
                fetchShowUseCase = scope.get(FetchShowUseCase::class, null, null),
                userSessionStore = scope.get(AppConfig::class, null, null),
            )

            15 -> IapBillingService(
                httpClient = scope.get(HttpClient::class, null, null),
            )

            // The arguments are positional, so their order must match the IapBillingRepository
            // constructor.
            16 -> IapBillingRepository(
                scope.get(IapBillingService::class, null, null),
                scope.get(ContentRepository::class, null, null),
            )

            // Kinds 17 to 19 resolve IapBillingRepository by its concrete class. A binding for
            // that exact class, like kind 16's, must exist.
            17 -> CreateOrderUseCaseImpl(
                repository = scope.get(IapBillingRepository::class, null, null),
            )

            18 -> VerifyOrderUseCaseImpl(
                repository = scope.get(IapBillingRepository::class, null, null),
                dataStoreManager = scope.get(DataStoreManager::class, null, null),
            )

            19 -> RestorePurchaseUseCaseImpl(
                repository = scope.get(IapBillingRepository::class, null, null),
                dataStoreManager = scope.get(DataStoreManager::class, null, null),
            )

            20 -> FeedService(
                httpClient = scope.get(HttpClient::class, null, null),
            )

            // Builds the player view model from two scopes. PlayerPoolManager and PipController
            // come from the shared player scope, and everything else comes from the calling scope.
            21 -> {
                val koin: Koin = scope.getKoin()
                // The TypeQualifier ties a newly created scope to the definitions declared for
                // DramaPlayerViewModel. A scope found by id is reused with whatever qualifier it
                // already has.
                val qualifier = TypeQualifier(DramaPlayerViewModel::class)
                // The episode player scope is shared; reuse it when it already exists
                val playerScope = koin.getScopeOrNull("episode_player_scope")
                    ?: koin.createScope("episode_player_scope", qualifier)
                // Every dependency is resolved into a local before construction. A missing binding
                // therefore fails before any view model exists.
                val customPlayer: CustomPlayer = scope.get(CustomPlayer::class, null, null)
                val apiErrorHandler: ShareHelper = scope.get(ShareHelper::class, null, null)
                val episodeUseCase: EpisodeUseCase = scope.get(EpisodeUseCase::class, null, null)
                val getSuggestedShowsUseCase: GetSuggestedShowsUseCase = scope.get(GetSuggestedShowsUseCase::class, null, null)
                val contentRepository: ContentRepository = scope.get(ContentRepository::class, null, null)
                // Resolving from playerScope means a second view model made while the scope is
                // open gets what that scope holds for this class, not a fresh lookup in the
                // caller's scope.
                val playerPoolManager: PlayerPoolManager = playerScope.get(PlayerPoolManager::class, null, null)
                val vibratorHelper: VibratorHelper = scope.get(VibratorHelper::class, null, null)
                val dataStoreManager: DataStoreManager = scope.get(DataStoreManager::class, null, null)
                val configRepository: AppConfigProvider = scope.get(AppConfigProvider::class, null, null)
                val eventTracker: AnalyticsEventTracker = scope.get(AnalyticsEventTracker::class, null, null)
                val getShareDetailsUseCase: GetShareDetailsUseCase = scope.get(GetShareDetailsUseCase::class, null, null)
                val analyticsManager: AnalyticsManager = scope.get(AnalyticsManager::class, null, null)
                val clipboardProvider: ClipboardProvider = scope.get(ClipboardProvider::class, null, null)
                val analyticsTracker: AnalyticsTracker = scope.get(AnalyticsTracker::class, null, null)
                // AppConfigProvider is resolved a second time for a separate constructor argument.
                // Whether both are the same object depends on how that type is bound.
                val appConfigProvider: AppConfigProvider = scope.get(AppConfigProvider::class, null, null)
                val pipController: PipController = playerScope.get(PipController::class, null, null)
                val exploreNavigator: ExploreNavigator = scope.get(ExploreNavigator::class, null, null)
                val contentCache: ContentCache = scope.get(ContentCache::class, null, null)
                val dortarixConfig: DortarixConfig = scope.get(DortarixConfig::class, null, null)
                val playerComponent: PlayerComponent = scope.get(PlayerComponent::class, null, null)
                // The arguments are positional and in a different order from the locals above, so
                // this list must follow the constructor's parameter order exactly. The player
                // scope itself is passed in as one argument.
                DramaPlayerViewModel(
                    customPlayer,
                    vibratorHelper,
                    playerPoolManager,
                    configRepository,
                    contentRepository,
                    apiErrorHandler,
                    episodeUseCase,
                    dataStoreManager,
                    getShareDetailsUseCase,
                    getSuggestedShowsUseCase,
                    eventTracker,
                    playerScope,
                    analyticsManager,
                    clipboardProvider,
                    analyticsTracker,
                    appConfigProvider,
                    pipController,
                    exploreNavigator,
                    contentCache,
                    dortarixConfig,
                    playerComponent,
                )
            }

            // Kinds 23 to 25 resolve EpisodeRepository by its interface, so all three use cases
            // share whatever is bound to it, for example this implementation.
            22 -> EpisodeRepositoryImpl(
                feedService = scope.get(FeedService::class, null, null),
                konnectivity = scope.get(ContentRepository::class, null, null),
            )

            23 -> EpisodeUseCaseImpl(
                repository = scope.get(EpisodeRepository::class, null, null),
            )

            24 -> GetShareDetailsUseCaseImpl(
                episodeRepository = scope.get(EpisodeRepository::class, null, null),
            )

            25 -> GetSuggestedShowsUseCaseImpl(
                repository = scope.get(EpisodeRepository::class, null, null),
            )

            // The analytics manager and ContentRepository resolved here are the same types the
            // view models in kinds 11 and 21 resolve.
            26 -> AnalyticsEventTracker(
                analyticsManager = scope.get(AnalyticsManager::class, null, null),
                cacheProvider = scope.get(ContentRepository::class, null, null),
            )

            27 -> AnalyticsService(
                httpClient = scope.get(HttpClient::class, null, null),
            )

            // The heartbeat use case in the final branch resolves this repository by its concrete
            // class AnalyticsRepositoryImpl, not by an interface. That branch therefore needs a
            // binding for the exact class.
            28 -> AnalyticsRepositoryImpl(
                analyticsService = scope.get(AnalyticsService::class, null, null),
                konnectivity = scope.get(ContentRepository::class, null, null),
            )

            else -> PostHeartbeatUseCaseImpl(
                repository = scope.get(AnalyticsRepositoryImpl::class, null, null),
            )
        }
    }
}
