package com.ellevan.androidapp

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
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

/** The bottom bar's Explore tab, through MainActivity, against the backend stand-in's explore feed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoggedInApplication::class)
class ExploreTabTest {
    @get:Rule val compose = createEmptyComposeRule()

    // The host is online: the active network has internet (the feed checks it before loading).
    @Before
    fun providers() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.storymax.reels.shorts.androidx-startup")
        StartRunner.online()
    }

    @After
    fun tearDown() = stopKoin()

    private fun settle() = repeat(8) { Thread.sleep(250); compose.mainClock.advanceTimeBy(500); compose.waitForIdle() }

    @Test
    fun exploreTabShowsTheFeedsFirstShow() {
        ActivityScenario.launch(MainActivity::class.java).also { settle() }
        compose.onNode(hasText("Explore") and isSelectable()).performClick()
        settle()
        // The feed's first item: the stand-in's first show at its first unwatched episode.
        compose.onNodeWithText("The Hidden Heir").assertIsDisplayed()
        compose.onNodeWithText("Episode 1").assertIsDisplayed()
    }

    companion object {
        @JvmStatic @BeforeClass
        fun backend() = StartRunner.backend()
    }
}
