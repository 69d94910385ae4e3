package scratchprofile

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import androidx.startup.InitializationProvider
import com.ellevan.androidapp.StoryTvApplication
import org.junit.After
import androidx.compose.runtime.collectAsState
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.Backend
import story.tv.drama.reels.core.data.HttpClientFactory
import unnamed.*

@RunWith(RobolectricTestRunner::class)
@Config(application = StoryTvApplication::class, sdk = [35])
class ScratchProfileScreensTest {
    @After fun tearDown() = stopKoin()
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
    private fun root(v: View): RootForTest? = v as? RootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun show(name: String, content: @androidx.compose.runtime.Composable () -> Unit) {
        try {
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            MainActivityHolder.mainActivityContext = activity
            activity.setContent { content() }
            repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
            val texts = root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode.all()
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
            println("SCREEN $name: $texts")
        } catch (e: Throwable) { println("SCREEN $name FAILED: $e"); e.printStackTrace(System.out) }
    }

    @Test
    fun screens() {
        val server = Backend.start(0)
        System.setProperty(HttpClientFactory.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.storymax.reels.shorts.androidx-startup")
        show("profile") { NavigationOnlyScreen.render(null, rememberNavController()) }
        show("video") { NavigatorContentScreen.render(rememberNavController(), null, null) }
        show("history") { WebViewScreen.render(rememberNavController(), koinViewModel()) }
        show("subscription") {
            val vm = koinViewModel<story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel>()
            val st = vm.state.collectAsState().value
            SubscriptionSettingsScreen.render(rememberNavController(), vm, st, "profile")
        }
    }
}
