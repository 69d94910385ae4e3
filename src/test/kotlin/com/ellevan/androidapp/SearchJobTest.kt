package com.ellevan.androidapp

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import kotlin.math.abs
import org.robolectric.annotation.Config
import org.koin.core.context.GlobalContext
import story.tv.drama.reels.core.feature.abExperiments.data.model.UserExperimentDto
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.InsertExperimentsUseCase

/** Issue 21's jobs: search opened from home's header, against the backend stand-in's shows. */
@Config(application = LoggedInApplication::class)
class SearchJobTest : MainActivityTest() {
    // A returning user: home reads enable_search_android once as it opens, from the experiments an earlier session
    // stored (this session's fetch may land later).
    @Before
    fun storedExperiments() = runBlocking {
        GlobalContext.get().get<InsertExperimentsUseCase>().insertExperimentsToDb(listOf(UserExperimentDto("enable_search_android", 1)))
    }

    private fun openSearch() {
        repeat(6) { if (compose.onAllNodesWithContentDescription("Search").fetchSemanticsNodes().isEmpty()) settle() }
        compose.onNodeWithContentDescription("Search").performClick()
        settle()
    }

    private fun search(query: String) {
        compose.onNode(hasSetTextAction()).performTextReplacement(query)
        compose.onNode(hasSetTextAction()).performImeAction()
        settle()
        settle()
    }

    @Test
    fun aQueryListsItsMatchesASecondQueryReplacesThemAndNoMatchShowsTheEmptyState() {
        launch()
        openSearch()
        search("kitchen")
        compose.onNodeWithText("Kitchen Kingdom").assertIsDisplayed()
        compose.onNodeWithText("Shadow Protocol").assertDoesNotExist()
        search("shadow")
        compose.onNodeWithText("Shadow Protocol").assertIsDisplayed()
        compose.onNodeWithText("Kitchen Kingdom").assertDoesNotExist()
        search("zzzz")
        compose.onNodeWithText("No results for \"zzzz\"").assertIsDisplayed()
    }

    // The page's top bar holds the field, which searches, and a back arrow that leaves search as Back does (the results,
    // the field's focus, then the page).
    @Test
    fun theBarsFieldSearchesAndItsBackArrowLeavesSearch() {
        launch()
        openSearch()
        search("kitchen")
        compose.onNodeWithText("Kitchen Kingdom").assertIsDisplayed()
        val field = compose.onNode(hasSetTextAction()).fetchSemanticsNode().boundsInWindow
        val back = compose.onNodeWithContentDescription("Back").fetchSemanticsNode().boundsInWindow
        assertTrue("the field stands beside the back arrow", abs(field.center.y - back.center.y) < back.height / 2)
        repeat(3) {
            if (compose.onAllNodesWithContentDescription("Search").fetchSemanticsNodes().isEmpty()) {
                compose.onNodeWithContentDescription("Back").performClick()
                settle()
            }
        }
        compose.onNodeWithContentDescription("Search").assertIsDisplayed()
    }

    // The query is typed on the bar: the window drawn as a device shows it, the text against the bar behind it.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theTypedQueryIsReadableOnTheBar() {
        val scenario = launch()
        openSearch()
        compose.onNode(hasSetTextAction()).performTextReplacement("kitchen")
        settle()
        lateinit var window: Bitmap
        scenario.onActivity { window = Bitmap.createBitmap(it.window.decorView.width, it.window.decorView.height, Bitmap.Config.ARGB_8888)
            it.window.decorView.draw(Canvas(window)) }
        // The text's band: the field's middle, left of the clear icon.
        val box = compose.onNode(hasSetTextAction()).fetchSemanticsNode().boundsInWindow
        fun luminance(x: Int, y: Int) = window.getPixel(x, y).let { 0.2126f * Color.red(it) + 0.7152f * Color.green(it) + 0.0722f * Color.blue(it) } / 255
        val xs = box.left.toInt() until (box.left + box.width * 0.6f).toInt()
        val ys = (box.top + box.height * 0.25f).toInt() until (box.bottom - box.height * 0.25f).toInt()
        val background = luminance(xs.first, ys.first)
        val contrast = xs.maxOf { x -> ys.maxOf { y -> abs(luminance(x, y) - background) } }
        assertTrue("the query stands out from the bar: $contrast", contrast > 0.5f)
    }

    // Back from the results shows the search among the recent ones, in text that stands out from the page.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRecentSearchIsReadable() {
        val scenario = launch()
        openSearch()
        search("kitchen")
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        settle()
        val contrast = contrastUnder(scenario, "kitchen")
        assertTrue("the recent search stands out from the page: $contrast", contrast > 0.5f)
    }

    @Test
    fun aSearchIsKeptShownOnTheNextVisitAndCanBeRemoved() {
        val scenario: ActivityScenario<MainActivity> = launch()
        openSearch()
        search("kitchen")
        // Back leaves the results, then the field's focus, then search (the host, out of touch mode, may hand the
        // field its focus back once, as Android does for the first focusable view).
        repeat(6) {
            if (compose.onAllNodesWithContentDescription("Search").fetchSemanticsNodes().isEmpty()) {
                scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                settle()
            }
        }
        openSearch()
        compose.onNodeWithText("kitchen").assertIsDisplayed()
        compose.onNode(hasClickAction() and hasAnySibling(hasText("kitchen"))).performClick()
        settle()
        compose.onNodeWithText("kitchen").assertDoesNotExist()
    }
}
