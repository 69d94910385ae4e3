package com.ellevan.androidapp

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Test
import org.robolectric.annotation.Config

/** The bottom bar's Explore tab, through MainActivity, against the backend stand-in's explore feed. */
@Config(application = LoggedInApplication::class)
class ExploreTabTest : MainActivityTest() {
    @Test
    fun exploreTabShowsTheFeedsFirstShow() {
        launch()
        tab("Explore").performClick()
        settle()
        // The feed's first item: the stand-in's first show at its first unwatched episode.
        compose.onNodeWithText("The Hidden Heir").assertIsDisplayed()
        compose.onNodeWithText("Episode 1").assertIsDisplayed()
    }
}
