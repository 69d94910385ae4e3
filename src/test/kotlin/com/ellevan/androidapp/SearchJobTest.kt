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
import org.junit.Test
import org.robolectric.annotation.Config

/** Issue 21's jobs: search opened from home's header, against the backend stand-in's shows. */
@Config(application = LoggedInApplication::class)
class SearchJobTest : MainActivityTest() {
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

    @Test
    fun aSearchIsKeptShownOnTheNextVisitAndCanBeRemoved() {
        val scenario: ActivityScenario<MainActivity> = launch()
        openSearch()
        search("kitchen")
        // Back leaves the results, then the field's focus, then search.
        repeat(3) {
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
