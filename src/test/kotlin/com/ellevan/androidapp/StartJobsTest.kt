/*
 * Runs MainActivity as a user who logged in earlier, then checks where the app lands from a plain
 * launch, a deep link and notification extras, plus the bottom bar and back press.
 * LoggedInApplication writes user id 42 into the preferences DataStore before the normal
 * application start, and tests that override the application skip that step. launch, tab, settle
 * and compose come from MainActivityTest, built here with online = false.
 */
package com.ellevan.androidapp

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import story.tv.drama.reels.core.feature.datastore.UserPreferencesSerializer
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import unnamed.DeeplinkResolver

/** The program's application, started for a user who logged in earlier (user id in the preferences file). */
class LoggedInApplication : StoryTvApplication() {
    override fun onCreate() {
        // runBlocking makes the write finish before super.onCreate runs, so the start sees user 42
        // already on disk.
        runBlocking {
            // The DataStore gets a Job of its own, so its scope can be ended right after the write
            // instead of living for the process.
            val job = Job()
            DataStoreFactory.create(UserPreferencesSerializer, scope = CoroutineScope(Dispatchers.IO + job)) { dataStoreFile("user_prefs.pb") }
                .updateData { it.copy(userId = 42L) }
            // Cancelling and joining ends this instance's scope, so it no longer holds the file
            // when the application opens its own DataStore on user_prefs.pb; DataStore allows only
            // one active instance per file.
            job.cancelAndJoin()
        }
        super.onCreate()
    }
}

/** Issue 3's jobs, each through MainActivity on the program's own application, against the backend stand-in. */
@Config(application = LoggedInApplication::class)
class StartJobsTest : MainActivityTest(online = false) {
    /**
     * Builds an intent for MainActivity whose URI is the resolver's scheme plus the host, for
     * example "profile" gives "<scheme>://profile". The scheme comes from global Koin, so Koin
     * must already be started when this is called.
     */
    private fun deeplink(host: String) = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        .setData(Uri.parse("${GlobalContext.get().get<DeeplinkResolver>().scheme}://$host"))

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
        // These extras have the shape of a tapped notification's payload; the "open_premium"
        // action leads to the premium plans screen.
        launch(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("action", "open_premium").putExtra("messageId", "m1").putExtra("campaignId", "c1"))
        compose.onNodeWithText("Choose Your Premium Plan").assertIsDisplayed()
    }

    @Test
    fun bottomBarMovesBetweenTabs() {
        launch()
        // The list ends on Home, so every click moves away from the tab selected before it. settle
        // runs before each assertion so the selection has recomposed.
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
}
