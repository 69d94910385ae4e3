package com.ellevan.androidapp

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.feature.login.data.model.OtplessResponseDto
import story.tv.drama.reels.feature.login.domain.OtplessRepository
import unnamed.HeadlessAuthManager

/** Login and logout through MainActivity on the program's own application (user starts logged out), against the backend stand-in. */
@Config(application = StoryTvApplication::class)
class LoginJobTest : MainActivityTest() {
    private fun userId() = runBlocking { GlobalContext.get().get<DataStoreManager>().getData(DataStoreKey.USER_ID) }

    // The sign-in SDK reaches no server here: the test answers for it on the SDK manager's event stream.
    private fun sdkAnswers(response: OtplessResponseDto) = runBlocking {
        val repository = GlobalContext.get().get<OtplessRepository>()
        val manager = repository.javaClass.getDeclaredField("manager").apply { isAccessible = true }.get(repository) as HeadlessAuthManager
        manager.events.emit(response)
    }

    // Phone number, OTP sent, OTP typed and verified by the SDK, then the app's login against the backend.
    private fun login() {
        compose.onNode(hasSetTextAction()).performTextInput("9876543210")
        compose.onNodeWithText("Get OTP").performClick()
        settle()
        sdkAnswers(OtplessResponseDto.InitiateSuccess("OTP", "SMS", 200))
        settle()
        compose.onNode(hasSetTextAction()).performTextInput("1234")
        compose.onNodeWithText("Verify").performClick()
        settle()
        sdkAnswers(OtplessResponseDto.VerificationSuccess("otpless-token", null, 200))
        // The first launch in a JVM is slow: wait until the home scaffold is up.
        repeat(6) { if (compose.onAllNodes(hasText("Home") and isSelectable()).fetchSemanticsNodes().isEmpty()) settle() }
    }

    @Test
    fun loginWithOtpOpensLoggedInHome() {
        launch()
        login()
        tab("Home").assertIsSelected()
        assertEquals(1L, userId())
    }

    @Test
    fun logoutFromProfileReturnsToLogin() {
        launch()
        login()
        tab("Profile").performClick()
        settle()
        compose.onNodeWithText("Logout").performScrollTo().performClick()
        settle()
        compose.onAllNodesWithText("Logout").onLast().performClick()
        settle()
        compose.onNodeWithText("Enter your mobile number").assertIsDisplayed()
        assertEquals(0L, userId())
    }
}
