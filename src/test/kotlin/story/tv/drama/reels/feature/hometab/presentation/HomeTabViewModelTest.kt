package story.tv.drama.reels.feature.hometab.presentation

import android.os.Looper
import androidx.datastore.core.DataStoreFactory
import androidx.fragment.app.FragmentActivity
import com.sun.net.httpserver.HttpServer
import io.ktor.client.engine.okhttp.OkHttp
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import story.tv.drama.reels.core.data.HttpClientFactory
import story.tv.drama.reels.core.feature.abExperiments.data.model.UserExperimentDto
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetExperimentVariantUseCase
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetUserExperimentsUseCase
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.InsertExperimentsUseCase
import story.tv.drama.reels.core.feature.auth.domain.usecase.PostAnalyticIdsUseCase
import story.tv.drama.reels.core.feature.auth.domain.usecase.PostVideoCodecsUseCase
import story.tv.drama.reels.core.feature.config.domain.usecase.GetGlobalConfigUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchShowUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchSuggestedPopupShowUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.ShowInfoUseCase
import story.tv.drama.reels.core.feature.datastore.UserPreferencesSerializer
import story.tv.drama.reels.core.feature.datastore.data.DataStoreManagerImpl
import story.tv.drama.reels.core.feature.inAppUpdate.domain.usecase.GetAppUpdateEligibilityUseCase
import story.tv.drama.reels.core.feature.navigation.domain.usecase.ManagePushTokenUseCase
import story.tv.drama.reels.core.feature.navigation.domain.usecase.SendLocalNotificationUseCase
import story.tv.drama.reels.core.feature.userState.domain.usecase.FetchUserStateUseCase
import story.tv.drama.reels.core.presentation.AppViewModel
import story.tv.drama.reels.feature.hometab.data.network.HomeApiService
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.hometab.domain.usecase.GetHomeLayoutUseCaseImpl
import stubs.backend.Backend
import stubs.backend.Store
import unnamed.*

/** Opening the home tab loads the backend's sections, in order and mapped to their layouts, and its categories. */
@RunWith(RobolectricTestRunner::class)
class HomeTabViewModelTest {
    private val server: HttpServer = Backend.start(0, Store())

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty(HttpClientFactory.BASE_URL_PROPERTY)
    }

    @Test
    fun initLoadsSectionsAndCategories() {
        System.setProperty(HttpClientFactory.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
        MainActivityHolder.mainActivityContext = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val context = RuntimeEnvironment.getApplication()
        val dataStore = DataStoreManagerImpl(DataStoreFactory.create(UserPreferencesSerializer) {
            File(Files.createTempDirectory("prefs").toFile(), "user_prefs.pb")
        })
        val api = HomeApiService(HttpClientFactory.create(OkHttp.create(), dataStore, null, null, emptyList()))
        val online = ConnectivityChecker(true)
        val analytics = AnalyticsManagerImpl(context, dataStore)
        val config = AppConfigProvider(object : GetExperimentVariantUseCase { override suspend fun getExperimentVariant(experimentName: String) = 0 })
        val deeplinks = AppPreferences(DeeplinkResolver(DortarixConfig("app", "id", DortarixConfig.Urls("", "", ""), DortarixConfig.Deeplink("storytv", emptyList()))),
            lazy { error("unused") }, lazy { error("unused") }, dataStore)
        val show = object : FetchShowUseCase, ShowInfoUseCase {
            override fun fetchShow(showId: String) = emptyFlow<Result<Show?>>()
            override fun fetchShowInfo(showId: String) = emptyFlow<Result<Show?>>()
            override suspend fun getShowInfo(showId: String): Show? = null
        }
        val appViewModel = AppViewModel(
            dataStore, analytics, AppUpdateChecker(),
            object : FetchUserStateUseCase { override fun fetchUserState() = emptyFlow<Result<MandateInfo?>>() }, deeplinks,
            object : ManagePushTokenUseCase { override fun getFcmToken() = emptyFlow<String?>(); override fun observeFcmTokenChanges() = emptyFlow<String>() },
            object : PostAnalyticIdsUseCase { override fun postAnalyticIds(analyticIds: AnalyticIdsRequestBody) = emptyFlow<Result<Unit?>>() },
            object : SendLocalNotificationUseCase {}, online,
            object : GetUserExperimentsUseCase { override fun fetchUserExperiments() = emptyFlow<Result<List<UserExperimentDto>>>() },
            object : InsertExperimentsUseCase { override suspend fun insertExperimentsToDb(experiments: List<UserExperimentDto>) {} },
            object : PostVideoCodecsUseCase { override fun postVideoCodecs(payload: String) = emptyFlow<Result<Unit>>() },
            object : GetGlobalConfigUseCase { override fun invoke() = emptyFlow<Result<story.tv.drama.reels.core.feature.config.data.model.GlobalConfigDto?>>() },
            config, show,
            object : AppConfig { override suspend fun clearDataAndExperiments() {}; override suspend fun clearExperimentsAndSync() {} },
            object : AppEventLogger { override suspend fun fetchAdvertisingId(): String? = null },
        )
        val activity = ActivityProvider()
        val vm = HomeTabViewModel(
            GetHomeLayoutUseCaseImpl(HomeRepositoryImpl(api, online)),
            object : GetSectionContentUseCase { override fun getSectionContentWithPaging(sectionId: String, page: Int, pageSize: Int) = emptyFlow<Result<List<Show>>>() },
            online, VibratorHelper(null), analytics, koinApplication().koin.createScope("home_tab", named("home_tab")),
            PreferenceProvider(context, activity), appViewModel, deeplinks,
            object : GetAppUpdateEligibilityUseCase { override fun invoke() = flowOf(false) }, config, lazy { ContentCache(activity) },
            object : FetchSuggestedPopupShowUseCase { override fun fetchSuggestedPopUpShow() = emptyFlow<Result<SuggestedPopUpState?>>() },
            show, show, dataStore, CategoryDetailsUseCase(HomeRepositoryImpl(api, online)), object : AnalyticsTracker3 {},
            PlaybackController(activity, ResourceProvider(activity), NetworkMonitor(), config, dataStore),
        )
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.state.value.isHomeLayoutLoaded) break
            Thread.sleep(50)
        }

        val state = vm.state.value
        assertEquals(listOf("banner", "cw", "featured", "trending", "romance", "thriller", "top", "action", "drama", "comedy", "mixed", "new"),
            state.sections.map { it.id })
        assertTrue(state.sections.first() is HomeSection.Banner && state.sections[2] is HomeSection.Featured)
        assertTrue(state.categories.isNotEmpty())
        assertEquals(state.categories.first(), state.selectedCategory)
        assertEquals(false, state.isLoading)
    }
}
