/*
 * Boots the real StoryTvApplication, runs the androidx startup initializers, and hosts a NavHost
 * with three empty subscription-settings destinations, so SubscriptionSettingsEffectCollector can
 * be driven directly. Each handled effect is checked by decoding the current back stack entry into
 * its route. Opening the cancel page must go to the reason screen with source
 * subscription_settings, and a cancel confirmation must carry all four of its fields into the
 * confirmation route. Koin is already running when the test reads GlobalContext, and it is stopped
 * after the test.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import androidx.startup.InitializationProvider
import com.ellevan.androidapp.StoryTvApplication
import kotlin.jvm.internal.Ref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import story.tv.drama.reels.app.Route.SubscriptionSettingsGraph.CancelPlanConfirmationScreen
import story.tv.drama.reels.app.Route.SubscriptionSettingsGraph.CancellationReasonRouteScreen
import story.tv.drama.reels.app.Route.SubscriptionSettingsGraph.SubscriptionSettingsRouteScreen

@RunWith(RobolectricTestRunner::class)
@Config(application = StoryTvApplication::class, sdk = [35])
class SubscriptionSettingsEffectsTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun cancelEffectsOpenTheReasonPageAndTheCancelledPlanPageWithItsFields() {
        // Runs the startup initializers under the app's provider authority, as an app launch does.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.storymax.reels.shorts.androidx-startup")
        // The view model's Freshchat helper takes the running FragmentActivity, as MainActivity is.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        MainActivityHolder.mainActivityContext = activity
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            // The destinations have no content, because only the navigation state is checked.
            NavHost(nav, SubscriptionSettingsRouteScreen()) {
                composable<SubscriptionSettingsRouteScreen> {}
                composable<CancellationReasonRouteScreen> {}
                composable<CancelPlanConfirmationScreen> {}
            }
        }
        // Lets the first composition run, so nav is assigned and the graph is set before the
        // collector uses it.
        ShadowLooper.idleMainLooper()
        // The third argument is resolved from Koin by its type.
        val collector = SubscriptionSettingsEffectCollector(nav, Ref.ObjectRef(), GlobalContext.get().get(), androidx.compose.runtime.mutableStateOf(false))

        collector.handle(OpenCancelSubscriptionPage)
        // toRoute decodes the entry's arguments, so this equality checks both the destination and
        // its source argument.
        assertEquals(CancellationReasonRouteScreen("subscription_settings"), nav.currentBackStackEntry!!.toRoute<CancellationReasonRouteScreen>())

        collector.handle(ShowCancelConfirmation("Your autopay is cancelled", "Valid till then", "profile", true))
        assertEquals(CancelPlanConfirmationScreen("Your autopay is cancelled", "Valid till then", "profile", true),
            nav.currentBackStackEntry!!.toRoute<CancelPlanConfirmationScreen>())
    }
}
