package com.ellevan.androidapp

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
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
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookMarkAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.EpisodeUseCase

/** The bottom bar's My List tab, through MainActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoggedInApplication::class)
class MyListTabTest {
    @get:Rule val compose = createEmptyComposeRule()

    // The host is online: the active network has internet (the screen checks it before loading).
    @Before
    fun providers() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.storymax.reels.shorts.androidx-startup")
        StartRunner.online()
    }

    @After
    fun tearDown() = stopKoin()

    private fun settle() = repeat(8) { Thread.sleep(250); compose.mainClock.advanceTimeBy(500); compose.waitForIdle() }

    @Test
    fun myListTabShowsTheShowsAdded() {
        ActivityScenario.launch(MainActivity::class.java).also { settle() }
        // The episode screen's bookmark call (mylist/add), made through the app's use case.
        runBlocking { GlobalContext.get().get<EpisodeUseCase>().addOrRemoveBookMark(BookMarkAddOrRemoveRequest("s2", true)).last() }
        compose.onNode(hasText("My List") and isSelectable()).performClick()
        settle()
        compose.onNodeWithText("Continue Watching").assertIsDisplayed()
        compose.onNodeWithText("Moonlit Vows").assertIsDisplayed()
        // Removing it (mylist/delete) after the confirmation empties the section.
        compose.onNodeWithContentDescription("Remove").performClick()
        compose.onNodeWithText("Remove").performClick()
        settle()
        compose.onNodeWithText("Moonlit Vows").assertDoesNotExist()
        compose.onNodeWithText("Start adding your favourite dramas to see them here").assertIsDisplayed()
    }

    companion object {
        @JvmStatic @BeforeClass
        fun backend() = StartRunner.backend()
    }
}
