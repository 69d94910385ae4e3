/*
 * Builds the app's objects for Koin: one class of type (Scope, ParametersHolder) -> Any, where the
 * integer fixed at construction picks which object invoke creates. Each branch resolves its
 * constructor arguments from the given Scope, so objects made by one index, such as the profile
 * repository or the use cases, can be what later indices receive. A few arguments are wrapped in
 * synchronized lazy, which defers their lookup until first use. One branch reads a static context
 * holder instead of the scope, and every unmapped index falls through to AppViewModel.
 */
package unnamed

import billing.kratos.data.SharedBillingManager

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import story.tv.drama.reels.core.feature.analytics.domain.usecase.ImpressionEventUseCaseImpl
import story.tv.drama.reels.core.feature.auth.domain.usecase.PostAnalyticIdsUseCaseImpl
import story.tv.drama.reels.core.feature.auth.domain.usecase.PostVideoCodecsUseCaseImpl
import story.tv.drama.reels.core.feature.config.data.network.ConfigService
import story.tv.drama.reels.core.feature.config.domain.usecase.GetGlobalConfigUseCaseImpl
import story.tv.drama.reels.core.feature.db.AppDatabase
import story.tv.drama.reels.core.feature.freshdesk.data.network.FreshDeskApiService
import story.tv.drama.reels.core.feature.freshdesk.data.repository.FreshDeskRepositoryImpl
import story.tv.drama.reels.core.feature.freshdesk.domain.usecase.FreshDeskDetailsUseCaseImpl
import story.tv.drama.reels.core.feature.freshdesk.domain.usecase.FreshDeskUserDataUseCaseImpl
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel
import story.tv.drama.reels.core.feature.userState.domain.usecase.FetchUserStateUseCaseImpl
import story.tv.drama.reels.core.presentation.AppViewModel
import story.tv.drama.reels.feature.payment.domain.usecase.ResumeSubscriptionUseCaseImpl
import story.tv.drama.reels.feature.profile.data.repository.ProfileRepositoryImpl
import story.tv.drama.reels.feature.profile.domain.usecase.GetDeleteAccountHashUseCaseImpl
import story.tv.drama.reels.feature.profile.domain.usecase.GetSubscriptionDetailsUseCaseImpl
import story.tv.drama.reels.feature.profile.domain.usecase.GetUserProfileUseCaseImpl
import story.tv.drama.reels.feature.profile.domain.usecase.LogoutUseCaseImpl
import story.tv.drama.reels.feature.profile.presentation.viewmodel.ProfileViewModel
import story.tv.drama.reels.feature.videoplayersettings.presentation.viewmodel.VideoPlayerSettingsViewModel

/**
 * Each instance only ever builds the one kind of object chosen by factoryIndex. Indices 0 to 28
 * are mapped, and any other value, negatives included, yields an AppViewModel.
 */
class SharedDefinitionFactory(val factoryIndex: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * params is never read, so callers cannot pass runtime arguments. Every scope.get() resolves
     * by the type the constructor parameter expects, and Koin throws if that type has no
     * definition.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The indices are distinct, so branch order does not affect the result.
        return when (factoryIndex) {
            // Indices 1 to 4 each take a profileRepository from the scope, so they need a
            // definition for that type, such as this one, in the same graph.
            0 -> ProfileRepositoryImpl(
                profileService = scope.get(),
                konnectivity = scope.get(),
                dataStoreManager = scope.get()
            )

            1 -> GetUserProfileUseCaseImpl(profileRepository = scope.get())

            2 -> GetSubscriptionDetailsUseCaseImpl(
                profileRepository = scope.get(),
                dataStoreManager = scope.get()
            )

            3 -> LogoutUseCaseImpl(profileRepository = scope.get())

            4 -> GetDeleteAccountHashUseCaseImpl(profileRepository = scope.get())

            // All 21 dependencies are resolved eagerly, so a missing definition for any one of
            // them makes the whole view model fail to build.
            5 -> ProfileViewModel(
                clipboardManager = scope.get(),
                shareServiceProvider = scope.get(),
                dataStoreManager = scope.get(),
                getUserProfileUseCase = scope.get(),
                getSubscriptionDetailsUseCase = scope.get(),
                headerProvider = scope.get(),
                openLinkServiceProvider = scope.get(),
                getSectionContentUseCase = scope.get(),
                logoutUseCase = scope.get(),
                getDeleteAccountHashUseCase = scope.get(),
                analyticsManager = scope.get(),
                resumeSubscriptionUseCase = scope.get(),
                getLanguageListUseCase = scope.get(),
                submitLanguageSelectionUseCase = scope.get(),
                hapticFeedback = scope.get(),
                freshDeskManager = scope.get(),
                moEngageManager = scope.get(),
                appEnvironment = scope.get(),
                inAppBillingHandler = scope.get(),
                experimentProvider = scope.get(),
                mailUtils = scope.get()
            )

            // Needs only the analytics and data-store managers.
            6 -> VideoPlayerSettingsViewModel(
                analyticsManager = scope.get(),
                dataStoreManager = scope.get()
            )

            // Index 18 resolves deeplinkResolver eagerly, so this definition is looked up as soon
            // as AppPreferences is built.
            7 -> DeeplinkResolver(config = scope.get())

            // Both arguments are resolved by type on every invoke.
            8 -> SectionRepositoryImpl(
                remoteSource = scope.get(),
                contentRepository = scope.get()
            )

            // HomeParentViewModel and AppViewModel both ask for a fetchUserStateUseCase.
            9 -> FetchUserStateUseCaseImpl(
                analyticsTracker = scope.get(),
                dataStoreManager = scope.get()
            )

            // PostAnalyticIdsUseCaseImpl
            10 -> PostAnalyticIdsUseCaseImpl(
                analyticsRepository = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get() }
            )

            // PostVideoCodecsUseCaseImpl
            11 -> PostVideoCodecsUseCaseImpl(
                analyticsRepository = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get() }
            )

            // Unlike indices 10, 11 and 18, which wrap some arguments in synchronized lazy, this
            // branch resolves its argument when invoke runs. The lazy lambdas keep the scope and
            // call scope.get() only on first access, at most once even across threads, so a
            // failing lookup shows up then rather than at construction.
            12 -> FreshDeskUserDataUseCaseImpl(dataStoreManager = scope.get())

            // Index 14 takes an API service from the scope, which can be the one built here from
            // the shared httpClient.
            13 -> FreshDeskApiService(httpClient = scope.get())

            14 -> FreshDeskRepositoryImpl(
                freshDeskApiService = scope.get(),
                konnectivity = scope.get()
            )

            // Resolves a single argument named provider.
            15 -> FreshDeskDetailsUseCaseImpl(provider = scope.get())

            // Needs only a paymentRepository.
            16 -> ResumeSubscriptionUseCaseImpl(paymentRepository = scope.get())

            // The analytics repository is resolved eagerly here, unlike in indices 10 and 11.
            17 -> ImpressionEventUseCaseImpl(analyticsRepository = scope.get())

            // AppPreferences
            18 -> AppPreferences(
                deeplinkResolver = scope.get(),
                subscriptionManager = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get() },
                sectionRepository = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get() },
                dataStoreManager = scope.get()
            )

            // HomeParentViewModel
            19 -> HomeParentViewModel(
                dataStoreManager = scope.get(),
                fetchUserStateUseCase = scope.get(),
                getUserExperimentsUseCase = scope.get(),
                insertExperimentsUseCase = scope.get(),
                konnectivity = scope.get(),
                hapticFeedback = scope.get(),
                analyticsManager = scope.get(),
                deeplinkManager = scope.get(),
                experimentProvider = scope.get(),
                resumeSubscriptionUseCase = scope.get()
            )

            // VibratorHelper
            20 -> VibratorHelper(
                MainActivityHolder.mainActivityContext
            )

            // BillingHolder; the last constructor parameter keeps its default
            21 -> BillingHolder(
                sharedBillingManager = scope.get<SharedBillingManager>(),
                contentRepository = scope.get(),
                billingClientInterface = scope.get()
            )

            // Indices 22 and 23 resolve AppDatabase on each call and return the DAO it hands out,
            // so the DAO's lifetime follows the database's own.
            22 -> scope.get<AppDatabase>().getUserExperimentDao()

            23 -> scope.get<AppDatabase>().getRecentSearchDao()

            // Index 25 and index 26 each take a configService or client from the scope, which can
            // be the service built here.
            24 -> ConfigService(httpClient = scope.get())

            // Combines the config service with the content repository.
            25 -> ConfigRepositoryImpl(
                configService = scope.get(),
                contentRepository = scope.get()
            )

            // Resolves one argument named client.
            26 -> GetGlobalConfigUseCaseImpl(client = scope.get())

            // Indices 27 and 28 take no arguments and need nothing from the scope.
            27 -> ConfigRepository2()

            // Builds a fresh ExploreNavigator with no arguments on every invoke.
            28 -> ExploreNavigator()

            // Default: AppViewModel
            else -> AppViewModel(
                dataStoreManager = scope.get(),
                analyticsManager = scope.get(),
                navigationDecisionHelper = scope.get(),
                fetchUserStateUseCase = scope.get(),
                deeplinkManager = scope.get(),
                managePushTokenUseCase = scope.get(),
                postAnalyticIdsUseCase = scope.get(),
                sendLocalNotificationUseCase = scope.get(),
                konnectivity = scope.get(),
                getUserExperimentsUseCase = scope.get(),
                insertExperimentsUseCase = scope.get(),
                postVideoCodecsUseCase = scope.get(),
                getGlobalConfigUseCase = scope.get(),
                experimentProvider = scope.get(),
                fetchShowUseCase = scope.get(),
                userDataCleaner = scope.get(),
                advertisingIdFetcher = scope.get()
            )
        }
    }
}
