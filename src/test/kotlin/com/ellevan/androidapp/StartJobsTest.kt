package com.ellevan.androidapp

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import story.tv.drama.reels.core.feature.datastore.UserPreferencesSerializer
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DeeplinkResolver

/** The program's application, started for a user who logged in earlier (user id in the preferences file). */
class LoggedInApplication : StoryTvApplication() {
    override fun onCreate() {
        runBlocking {
            val job = Job()
            DataStoreFactory.create(UserPreferencesSerializer, scope = CoroutineScope(Dispatchers.IO + job)) { dataStoreFile("user_prefs.pb") }
                .updateData { it.copy(userId = 42L) }
            job.cancelAndJoin()
        }
        super.onCreate()
    }
}

/** Issue 3's jobs, each through MainActivity on the program's own application, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoggedInApplication::class)
class StartJobsTest {
    @get:Rule val compose = createEmptyComposeRule()

    // The host creates the manifest's providers, as a device does before the activity (androidx.startup).
    @Before
    fun providers() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.storymax.reels.shorts.androidx-startup")
    }

    @After
    fun tearDown() = stopKoin()


    private fun launch(intent: Intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)): ActivityScenario<MainActivity> =
        ActivityScenario.launch<MainActivity>(intent).also { settle() }

    private fun deeplink(host: String) = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        .setData(Uri.parse("${GlobalContext.get().get<DeeplinkResolver>().scheme}://$host"))

    // Backend calls run on real threads: let them answer, then the main clock catch up.
    private fun settle() = repeat(8) { Thread.sleep(250); compose.mainClock.advanceTimeBy(500); compose.waitForIdle() }

    private fun tab(label: String) = compose.onNode(hasText(label) and isSelectable())

    @Test
    @Config(application = StoryTvApplication::class)
    fun launchesToFirstScreen() {
        launch()
        compose.onNodeWithText("Enter your mobile number").assertIsDisplayed()
    }

    @Test
    fun deeplinkOpensItsDestination() {
        launch(deeplink("profile"))
        tab("Profile").assertIsSelected()
    }

    @Test
    fun notificationPayloadOpensItsDestination() {
        launch(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("action", "open_premium").putExtra("messageId", "m1").putExtra("campaignId", "c1"))
        compose.onNodeWithText("Choose Your Premium Plan").assertIsDisplayed()
    }

    @Test
    fun bottomBarMovesBetweenTabs() {
        launch()
        for (label in listOf("Explore", "My List", "Profile", "Home")) {
            tab(label).performClick()
            settle()
            tab(label).assertIsSelected()
        }
    }

    @Test
    fun backOnHomeOpensExitDialog() {
        val scenario = launch()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        settle()
        compose.onNodeWithText("Are you sure you want to exit?").assertIsDisplayed()
    }

    companion object {
        @JvmStatic @BeforeClass
        fun backend() = StartRunner.backend()
    }
}
