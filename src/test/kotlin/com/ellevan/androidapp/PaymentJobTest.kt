package com.ellevan.androidapp

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.Robolectric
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
@Config(application = NonPremiumApplication::class)
class PaymentJobTest : MainActivityTest(online = false) {
    // Robolectric's network has no internet capability, so the plans can't load: the sheet shows its error view.
    @Test
    fun subscriptionTabShowsThePaymentSheet() {
        launch()
        tab("Subscription").performClick()
        settle()
        compose.onNodeWithText("Choose Your Premium Plan").assertIsDisplayed()
        compose.onNodeWithText("Please restart the payment to buy the premium plan").assertIsDisplayed()
    }

    @Test
    fun subscriptionTabShowsThePlans() {
        StartRunner.online()
        launch()
        tab("Subscription").performClick()
        settle()
        compose.onNodeWithText("Weekly").assertExists()
        compose.onNodeWithText("Monthly").assertExists()
        compose.onNodeWithText("Start Trial").performScrollTo().assertIsDisplayed()
    }
}
