/*
 * Drives HomeParentViewModel with a real DataStoreManagerImpl and stub use cases that emit
 * nothing, so the user state it shows can only come from the stored value. The test writes a
 * state, waits for the view model to take it up on the Robolectric main looper, selects the
 * Premium tab, then writes a new state and waits for the selection to move back to Home. Each step
 * polls instead of asserting at once, because the view model updates its state from coroutines
 * that only run when the looper is drained.
 */
package story.tv.drama.reels.core.feature.home.presentation

import android.os.Looper
import androidx.datastore.core.DataStoreFactory
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import story.tv.drama.reels.app.Route.HomeGraph
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetExperimentVariantUseCase
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetUserExperimentsUseCase
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.InsertExperimentsUseCase
import story.tv.drama.reels.core.feature.datastore.UserPreferencesSerializer
import story.tv.drama.reels.core.feature.datastore.data.DataStoreManagerImpl
import story.tv.drama.reels.core.feature.datastore.domain.saveUserState
import story.tv.drama.reels.core.feature.userState.domain.usecase.FetchUserStateUseCase
import story.tv.drama.reels.feature.payment.domain.usecase.ResumeSubscriptionUseCase
import unnamed.AnalyticsManagerImpl
import unnamed.AppConfigProvider
import unnamed.AppPreferences
import unnamed.ConnectivityChecker
import unnamed.DeeplinkResolver
import unnamed.DortarixConfig
import unnamed.HomeParentAction
import unnamed.VibratorHelper

/** The bottom bar selects tabs; a user who stops being trial eligible is taken off the Free Trial tab. */
@RunWith(RobolectricTestRunner::class)
class HomeParentViewModelTest {
    @Test
    fun freeTrialTabClosesWhenTheUserIsNoLongerTrialEligible() {
        val dataStore = DataStoreManagerImpl(DataStoreFactory.create(UserPreferencesSerializer) {
            File(Files.createTempDirectory("prefs").toFile(), "user_prefs.pb")
        })
        // Stored before the view model exists, so its first read of the DataStore already sees
        // TRIAL_ELIGIBLE.
        runBlocking { dataStore.saveUserState(UserState.TRIAL_ELIGIBLE) }
        val config = DortarixConfig("app", "id", DortarixConfig.Urls("", "", ""), DortarixConfig.Deeplink("storytv", emptyList()))
        // The lazy arguments throw if evaluated, so the test fails if this flow ever needs them;
        // the experiment stub answers 0 for every experiment name.
        val vm = HomeParentViewModel(
            dataStore,
            object : FetchUserStateUseCase { override fun fetchUserState() = emptyFlow<Result<unnamed.MandateInfo?>>() },
            object : GetUserExperimentsUseCase { override fun fetchUserExperiments() = emptyFlow<Result<List<story.tv.drama.reels.core.feature.abExperiments.data.model.UserExperimentDto>>>() },
            object : InsertExperimentsUseCase { override suspend fun insertExperimentsToDb(experiments: List<story.tv.drama.reels.core.feature.abExperiments.data.model.UserExperimentDto>) {} },
            ConnectivityChecker(true), VibratorHelper(null),
            AppConfigProvider(object : GetExperimentVariantUseCase { override suspend fun getExperimentVariant(experimentName: String) = 0 }),
            object : ResumeSubscriptionUseCase { override fun invoke() = emptyFlow<Result<Unit>>() },
            AnalyticsManagerImpl(RuntimeEnvironment.getApplication(), dataStore),
            AppPreferences(DeeplinkResolver(config), lazy { error("unused") }, lazy { error("unused") }, dataStore),
        )
        // Drains the main looper and checks the condition up to 100 times, 20 ms apart, about two
        // seconds in all; on timeout it returns quietly and leaves the failure to the assertions
        // after it.
        fun settle(done: () -> Boolean) {
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                Thread.sleep(20)
            }
        }

        // No assertion follows this wait; if the state never arrives, the tab check below is where
        // the failure shows.
        settle { vm.state.value.userState == UserState.TRIAL_ELIGIBLE }
        vm.onAction(HomeParentAction.BottomNavTabClicked(HomeGraph.PremiumTab))
        settle { vm.state.value.selectedTab == HomeGraph.PremiumTab }
        assertEquals(HomeGraph.PremiumTab, vm.state.value.selectedTab)

        // Only the stored state changes here; the view model has to notice it through the
        // DataStore and switch selectedTab from PremiumTab to HomeTab.
        runBlocking { dataStore.saveUserState(UserState.NON_PREMIUM) }
        settle { vm.state.value.selectedTab == HomeGraph.HomeTab }
        assertEquals(UserState.NON_PREMIUM, vm.state.value.userState)
        assertEquals(HomeGraph.HomeTab, vm.state.value.selectedTab)
    }
}
