package com.ellevan.androidapp

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import org.junit.Test
import org.robolectric.annotation.Config

/** Home's header search button opens search; a query lists the stand-in's matching show only. */
@Config(application = LoggedInApplication::class)
class SearchJobTest : MainActivityTest() {
    @Test
    fun searchFromHomeListsTheMatchingShow() {
        launch()
        compose.onNodeWithContentDescription("Search").performClick()
        settle()
        compose.onNode(hasSetTextAction()).performTextInput("kitchen")
        compose.onNode(hasSetTextAction()).performImeAction()
        settle()
        compose.onNodeWithText("Kitchen Kingdom").assertIsDisplayed()
        compose.onNodeWithText("Shadow Protocol").assertDoesNotExist()
    }
}
