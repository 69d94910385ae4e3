package com.ellevan.androidapp

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookMarkAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.EpisodeUseCase

/** The bottom bar's My List tab, through MainActivity, against the backend stand-in. */
@Config(application = LoggedInApplication::class)
class MyListTabTest : MainActivityTest() {
    @Test
    fun myListTabShowsTheShowsAdded() {
        launch()
        // The episode screen's bookmark call (mylist/add), made through the app's use case.
        runBlocking { GlobalContext.get().get<EpisodeUseCase>().addOrRemoveBookMark(BookMarkAddOrRemoveRequest("s2", true)).last() }
        tab("My List").performClick()
        settle()
        compose.onNodeWithText("Continue Watching").assertIsDisplayed()
        compose.onNodeWithText("Moonlit Vows").assertIsDisplayed()
        // Removing it (mylist/delete) after the confirmation empties the section.
        compose.onNodeWithContentDescription("Remove").performClick()
        compose.onNodeWithText("Remove").performClick()
        settle()
        compose.onNodeWithText("Moonlit Vows").assertDoesNotExist()
        compose.onNodeWithText("Start adding your favourite dramas to see them here").assertIsDisplayed()
        // The section tab (ScreenLambda case 7) scrolls the pager to its section.
        compose.onNodeWithText("Continue Watching").performClick()
        settle()
        compose.onNodeWithText("Dramas you watch will show here").assertIsDisplayed()
    }
}
