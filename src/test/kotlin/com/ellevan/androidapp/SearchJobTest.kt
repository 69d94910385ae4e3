package com.ellevan.androidapp

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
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

/** Home's header search button opens search; a query lists the stand-in's matching show only. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoggedInApplication::class)
class SearchJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Before
    fun providers() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.storymax.reels.shorts.androidx-startup")
        StartRunner.online()
    }

    @After
    fun tearDown() = stopKoin()

    private fun settle() = repeat(8) { Thread.sleep(250); compose.mainClock.advanceTimeBy(500); compose.waitForIdle() }

    @Test
    fun searchFromHomeListsTheMatchingShow() {
        ActivityScenario.launch(MainActivity::class.java).also { settle() }
        compose.onNodeWithContentDescription("Search").performClick()
        settle()
        compose.onNode(hasSetTextAction()).performTextInput("kitchen")
        compose.onNode(hasSetTextAction()).performImeAction()
        settle()
        compose.onNodeWithText("Kitchen Kingdom").assertIsDisplayed()
        compose.onNodeWithText("Shadow Protocol").assertDoesNotExist()
    }

    companion object {
        @JvmStatic @BeforeClass
        fun backend() = StartRunner.backend()
    }
}
