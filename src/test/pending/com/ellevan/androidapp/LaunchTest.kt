package com.ellevan.androidapp

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app launches to its first screen (the entry / onboarding screen for a new user). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LaunchTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun launchesToFirstScreen() {
        compose.waitForIdle()
        val texts = StartRunner.screenTexts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        assertTrue("first screen shows text: $texts", texts.isNotEmpty())
    }
}
