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
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.BeforeClass
import org.koin.core.context.GlobalContext
import unnamed.DeeplinkResolver
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Issue 3's jobs on the home scaffold, each through MainActivity opened by a deeplink to the home page. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeJobsTest {
    @get:Rule val compose = createEmptyComposeRule()

    /** Opens MainActivity on "<app scheme>://[host]" (the scheme is the app's deeplink setting). */
    private fun launch(host: String): ActivityScenario<MainActivity> {
        val scheme = GlobalContext.get().get<DeeplinkResolver>().scheme
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).setData(Uri.parse("$scheme://$host"))
        return ActivityScenario.launch<MainActivity>(intent).also { compose.waitForIdle() }
    }

    private fun tab(label: String) = compose.onNode(hasText(label) and isSelectable(), useUnmergedTree = false)

    @Test
    fun deeplinkOpensItsDestination() {
        launch("explore")
        tab("Explore").assertIsSelected()
    }

    @Test
    fun bottomBarMovesBetweenTabs() {
        launch("explore")
        for (label in listOf("Home", "My List", "Profile", "Explore")) {
            tab(label).performClick()
            compose.waitForIdle()
            tab(label).assertIsSelected()
        }
    }

    @Test
    fun backOnHomeOpensExitDialog() {
        val scenario = launch("explore")
        tab("Home").performClick()
        compose.waitForIdle()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        compose.onNodeWithText("Are you sure you want to exit?").assertIsDisplayed()
    }

    companion object {
        @JvmStatic @BeforeClass
        fun backend() = StartRunner.backend()
    }
}
