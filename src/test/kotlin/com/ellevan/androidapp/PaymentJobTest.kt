package com.ellevan.androidapp

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.datastore.UserPreferencesSerializer

/** A user who logged in earlier without a subscription (as the backend stand-in answers for this user). */
open class NonPremiumApplication : StoryTvApplication() {
    override fun onCreate() {
        runBlocking {
            val job = Job()
            DataStoreFactory.create(UserPreferencesSerializer, scope = CoroutineScope(Dispatchers.IO + job)) { dataStoreFile("user_prefs.pb") }
                .updateData { it.copy(userId = 42L, userState = UserState.NON_PREMIUM.ordinal) }
            job.cancelAndJoin()
        }
        super.onCreate()
    }
}

/** The Subscription tab draws the payment sheet (PaymentSheetContent), through MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NonPremiumApplication::class)
class PaymentJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Before
    fun providers() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.storymax.reels.shorts.androidx-startup")
    }

    @After
    fun tearDown() = stopKoin()

    private fun settle() = repeat(8) { Thread.sleep(250); compose.mainClock.advanceTimeBy(500); compose.waitForIdle() }

    // Robolectric's network has no internet capability, so the plans can't load: the sheet shows its error view.
    @Test
    fun subscriptionTabShowsThePaymentSheet() {
        ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        settle()
        compose.onNode(hasText("Subscription") and isSelectable()).performClick()
        settle()
        compose.onNodeWithText("Choose Your Premium Plan").assertIsDisplayed()
        compose.onNodeWithText("Please restart the payment to buy the premium plan").assertIsDisplayed()
    }

    @Test
    fun subscriptionTabShowsThePlans() {
        StartRunner.online()
        ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        settle()
        compose.onNode(hasText("Subscription") and isSelectable()).performClick()
        settle()
        compose.onNodeWithText("Weekly").assertExists()
        compose.onNodeWithText("Monthly").assertExists()
        compose.onNodeWithText("Start Trial").performScrollTo().assertIsDisplayed()
    }

    companion object {
        @JvmStatic @BeforeClass
        fun backend() = StartRunner.backend()
    }
}
