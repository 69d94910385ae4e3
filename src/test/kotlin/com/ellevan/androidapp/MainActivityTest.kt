package com.ellevan.androidapp

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageDecoder
import kotlin.math.abs
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.feature.login.data.model.OtplessResponseDto
import story.tv.drama.reels.feature.login.domain.OtplessRepository
import unnamed.HeadlessAuthManager

/** What the job tests share: MainActivity on the program's application, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
abstract class MainActivityTest(private val online: Boolean = true) {
    @get:Rule val compose = createEmptyComposeRule()

    // The host creates the manifest's providers, as a device does before the activity (androidx.startup).
    @Before
    fun providers() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.storymax.reels.shorts.androidx-startup")
        if (online) StartRunner.online()
        // The host's user allowed notifications (a test may deny them).
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // Native graphics looks up its classes once, on the first decoding thread: home's posters decoding at once abort or hang it.
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) File(ApplicationProvider.getApplicationContext<android.app.Application>().cacheDir, "warm.png").let { file ->
            file.outputStream().use { Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            ImageDecoder.decodeBitmap(ImageDecoder.createSource(file))
        }
    }

    @After
    fun tearDown() = stopKoin()

    // Backend calls run on real threads: let them answer, then the Compose clock and Robolectric's main-looper clock
    // (view-model delays) catch up.
    fun settle() = repeat(8) {
        Thread.sleep(250); compose.mainClock.advanceTimeBy(500); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); compose.waitForIdle()
    }

    fun launch(intent: Intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)): ActivityScenario<MainActivity> =
        ActivityScenario.launch<MainActivity>(intent).also { settle() }

    fun tab(label: String) = compose.onNode(hasText(label) and isSelectable())

    /** How far the text [label] stands out from the page behind it (luminance, 0-1), in the window drawn as a device draws it
     *  ([unmerged]: the text's own node, not a card that merges it with its poster). */
    fun contrastUnder(scenario: ActivityScenario<MainActivity>, label: String, unmerged: Boolean = false): Float {
        lateinit var window: Bitmap
        scenario.onActivity { window = Bitmap.createBitmap(it.window.decorView.width, it.window.decorView.height, Bitmap.Config.ARGB_8888)
            it.window.decorView.draw(Canvas(window)) }
        val box = compose.onNodeWithText(label, useUnmergedTree = unmerged).fetchSemanticsNode().boundsInWindow
        fun luminance(x: Int, y: Int) = window.getPixel(x, y).let { 0.2126f * Color.red(it) + 0.7152f * Color.green(it) + 0.0722f * Color.blue(it) } / 255
        val background = luminance(box.left.toInt(), box.top.toInt())
        return (box.left.toInt() until box.right.toInt()).maxOf { x -> (box.top.toInt() until box.bottom.toInt()).maxOf { y -> abs(luminance(x, y) - background) } }
    }

    fun jwt() = runBlocking { GlobalContext.get().get<DataStoreManager>().getData(DataStoreKey.JWT_TOKEN) }

    // The sign-in SDK reaches no server here: the test answers for it on the SDK manager's event stream.
    fun sdkAnswers(response: OtplessResponseDto) = runBlocking {
        val repository = GlobalContext.get().get<OtplessRepository>()
        val manager = repository.javaClass.getDeclaredField("manager").apply { isAccessible = true }.get(repository) as HeadlessAuthManager
        manager.events.emit(response)
    }

    // Phone number, OTP sent (answered by the SDK), OTP typed and submitted.
    fun submitOtp(number: String = "9876543210") {
        compose.onNode(hasSetTextAction()).performTextInput(number)
        compose.onNodeWithText("Get OTP").performClick()
        settle()
        sdkAnswers(OtplessResponseDto.InitiateSuccess("OTP", "SMS", 200))
        settle()
        compose.onNode(hasSetTextAction()).performTextInput("1234")
        compose.onNodeWithText("Submit OTP").performClick()
        settle()
    }

    // The OTP verified by the SDK (its token names the number), then the app's login against the backend: the language step shows.
    fun verifyLogin(number: String = "9876543210") {
        submitOtp(number)
        sdkAnswers(OtplessResponseDto.VerificationSuccess("otpless-$number", null, 200))
        repeat(6) { if (compose.onAllNodesWithText("Choose content language").fetchSemanticsNodes().isEmpty()) settle() }
    }

    fun waitForHome() =
        repeat(6) { if (compose.onAllNodes(hasText("Home") and isSelectable()).fetchSemanticsNodes().isEmpty()) settle() }

    // Logged in, the language step skipped.
    fun login(number: String = "9876543210") {
        verifyLogin(number)
        compose.onNodeWithText("Skip").performClick()
        // The first launch in a JVM is slow: wait until the home scaffold is up.
        waitForHome()
    }

    companion object {
        @JvmStatic @BeforeClass
        fun backend() = StartRunner.backend()
    }
}
