/*
 * Drives DramaPlayerViewModel against an in-process HTTP backend. startBackend runs before each
 * test: it starts the server on a free port, points HttpClientFactory at it and sets a global
 * activity context. stopBackend undoes both. viewModel() writes a token and the requested user
 * state into a fresh preferences file, then wires the episode repository to a real HTTP client, so
 * episode and show data come from the backend. Tests send InitializeArgs before a play or click
 * intent and wait with idleUntil, which pumps the main looper while the network work completes
 * elsewhere.
 */
package unnamed

import android.os.Looper
import androidx.datastore.core.DataStoreFactory
import androidx.fragment.app.FragmentActivity
import com.sun.net.httpserver.HttpServer
import io.ktor.client.engine.okhttp.OkHttp
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import story.tv.drama.reels.feature.insideEpisode.domain.model.EpisodeMetadata
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import story.tv.drama.reels.core.data.HttpClientFactory
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.datastore.domain.saveUserState
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetExperimentVariantUseCase
import story.tv.drama.reels.core.feature.datastore.UserPreferencesSerializer
import story.tv.drama.reels.core.feature.datastore.data.DataStoreManagerImpl
import story.tv.drama.reels.feature.insideEpisode.data.network.FeedService
import story.tv.drama.reels.feature.insideEpisode.data.repository.EpisodeRepositoryImpl
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.EpisodeUseCaseImpl
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.GetShareDetailsUseCaseImpl
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.GetSuggestedShowsUseCaseImpl
import stubs.backend.Backend
import stubs.backend.Store

/** Opening a show at an episode loads its episodes from there on, and the show's details, from the backend. */
@RunWith(RobolectricTestRunner::class)
class DramaPlayerViewModelTest {
    /**
     * Assigned in startBackend, so each test gets a new server.
     */
    private lateinit var server: HttpServer

    @Before
    fun startBackend() {
        server = Backend.start(0, Store())
        // Set before any client is created in viewModel().
        System.setProperty(HttpClientFactory.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
        // A fully set-up FragmentActivity from Robolectric, stored in the global holder.
        MainActivityHolder.mainActivityContext = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun stopBackend() {
        server.stop(0)
        System.clearProperty(HttpClientFactory.BASE_URL_PROPERTY)
    }

    private fun viewModel(userState: UserState): DramaPlayerViewModel {
        val context = RuntimeEnvironment.getApplication()
        // A new temporary directory per view model, so each pass of the locked-episode loop starts
        // from an empty store.
        val preferences = DataStoreFactory.create(UserPreferencesSerializer) {
            File(Files.createTempDirectory("prefs").toFile(), "user_prefs.pb")
        }
        val dataStore = DataStoreManagerImpl(preferences)
        // The backend's subscriber (it hands a caller without a plan the free episodes only): the app's own rule is under test.
        runBlocking { preferences.updateData { it.copy(jwtToken = "jwt-premium") }; dataStore.saveUserState(userState) }
        // The client is given the same dataStore that holds the token written above.
        val repository = EpisodeRepositoryImpl(FeedService(HttpClientFactory.create(OkHttp.create(), dataStore, null, null, emptyList())), ConnectivityChecker(true))
        // Every experiment resolves to variant 0.
        val config = AppConfigProvider(object : GetExperimentVariantUseCase { override suspend fun getExperimentVariant(experimentName: String) = 0 })
        val analytics = AnalyticsManagerImpl(context, dataStore)
        // One ActivityProvider is shared by the player pool, cache, share, picture-in-picture and
        // content-cache helpers.
        val activityProvider = ActivityProvider()
        // The Koin scope comes from a new, empty Koin application. The AnalyticsTracker returns an
        // empty flow, so no mandate info ever arrives.
        return DramaPlayerViewModel(
            PlaybackAudioFocusHandler(context), NotificationHelper(context),
            PlayerPoolManager(ConfigRepository2(), ExoCacheManager(activityProvider), NetworkMonitor(), config, activityProvider, dataStore),
            config, ConnectivityChecker(true), ShareHelper(activityProvider), EpisodeUseCaseImpl(repository), dataStore,
            GetShareDetailsUseCaseImpl(repository), GetSuggestedShowsUseCaseImpl(repository),
            AnalyticsEventTracker(analytics, ConnectivityChecker(true)),
            koinApplication().koin.createScope("episode_player_scope", named("player")), analytics,
            ClipboardProvider(context), object : AnalyticsTracker { override fun userStateBlock() = kotlinx.coroutines.flow.emptyFlow<Result<MandateInfo?>>() },
            config, PipController(activityProvider, config, PipActionsProvider()), ExploreNavigator(), ContentCache(activityProvider),
            DortarixConfig("Story TV", "storytv", DortarixConfig.Urls("", "", ""), DortarixConfig.Deeplink("storytv", emptyList())),
            AppEventCoordinator(),
        )

    }

    @Test
    fun playEpisodeLoadsTheShowsEpisodesFromThatEpisode() {
        val vm = viewModel(UserState.FREE_USER)

        // The stored user state arrives first; its reload finds no show open yet.
        idleUntil { vm.state.value.userState != null }
        // InitializeArgs sets the show before PlayEpisode, and the play intent names the same show
        // id.
        vm.handleIntent(InitializeArgs("s2", "home", "home"))
        vm.handleIntent(FeatureItemClick.PlayEpisode(3, "s2", "home"))
        // Waits for both lists, since either may fill first.
        idleUntil { vm.state.value.episodes.isNotEmpty() && vm.state.value.episodeMetadataList.isNotEmpty() }

        val state = vm.state.value
        assertEquals("s2", state.showId)
        assertEquals(UserState.FREE_USER, state.userState)
        // Starting at episode 3 of s2 gives episodes 3 through 11, nine entries, while the
        // metadata list covers 11 episodes.
        assertEquals((3..11).toList(), state.episodes.map { it.index })
        assertEquals("Moonlit Vows", state.episodeTitle)
        assertEquals(11, state.episodeMetadataList.size)

        // Each append starts after the last episode loaded, so two appends page forward (s12: 21 episodes).
        vm.handleIntent(InitializeArgs("s12", "home", "home"))
        // Restarting at episode 1 replaces the list with one that starts at index 1.
        vm.handleIntent(FeatureItemClick.PlayEpisode(1, "s12", "home"))
        idleUntil { vm.state.value.episodes.firstOrNull()?.index == 1 }
        // The first round waits for more than 10 episodes and the second for more than 20. If the
        // first load holds 1..10, the appends add 11..20 and then 21, where s12 ends.
        repeat(2) { n -> vm.loadEpisodes(PageDirection.APPEND, false) {}; idleUntil { vm.state.value.episodes.size > 10 * (n + 1) } }
        assertEquals((1..21).toList(), vm.state.value.episodes.map { it.index })
    }

    // A locked episode plays for PREMIUM_ACTIVE only: anyone else is sent to payment, and nothing loads.
    @Test
    fun aLockedEpisodeLeadsAUserWithoutAPlanToPaymentAndPlaysForAPremiumOne() {
        // Index 6 of show s2, clicked directly rather than played from a list.
        val locked = EpisodeMetadata(6, "Episode 6", false, false, true, "s2", "")
        // Both user states run in one test, each with its own view model and preferences file.
        for (userState in listOf(UserState.NON_PREMIUM, UserState.PREMIUM_ACTIVE)) {
            val vm = viewModel(userState)
            val effects = mutableListOf<UpdateSectionId>()
            // Collected in the view model's own scope, so collection runs on the main looper that
            // idleUntil pumps.
            vm.viewModelScope.launch { vm.sideEffect.collect { effects += it } }
            // Waits until the stored user state has been read back before clicking.
            idleUntil { vm.state.value.userState == userState }
            vm.handleIntent(InitializeArgs("s2", "home", "home"))
            vm.handleIntent(FeatureItemClick.EpisodeClick(locked, "home"))
            // Stops on whichever outcome comes first: a payment effect, or a list that starts at
            // episode 6.
            idleUntil { effects.any { it is PaymentNavigation } || vm.state.value.episodes.firstOrNull()?.index == 6 }
            if (userState == UserState.NON_PREMIUM) {
                // Exactly one payment effect, with trialEligible false.
                assertEquals(listOf(false), effects.filterIsInstance<PaymentNavigation>().map { it.trialEligible })
                assertTrue(vm.state.value.episodes.none { it.index == 6 })
            } else {
                assertTrue(effects.none { it is PaymentNavigation })
                assertEquals(6, vm.state.value.episodes.first().index)
            }
        }
    }

    /**
     * Up to 100 rounds of 50 ms, about five seconds. Unlike awaitState in AdViewModelTest, it
     * returns silently on timeout, so a failed wait shows up only in the assertions after it.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }
}
