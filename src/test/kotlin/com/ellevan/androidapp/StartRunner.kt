/*
 * Starts the app once for a person to look at. A class setup puts a backend on a free local port
 * and points the HTTP client at it. The test then creates the startup providers, marks the network
 * online, launches MainActivity, advances the clock, prints every text on screen and saves a PNG
 * of the window. Koin is stopped after the test so another application can start it again.
 */
package com.ellevan.androidapp

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import org.junit.After
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.onRoot
import java.io.File
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Backend
import story.tv.drama.reels.core.data.HttpClientFactory

/** The start command (README "## Start"): backend stand-in up, MainActivity launched, screen text printed, screenshot saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StoryTvApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRunner {
    /**
     * An empty rule, because ActivityScenario launches the activity rather than the rule.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun start() {
        // The host creates the manifest's providers before the activity, as a device does (androidx.startup).
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.storymax.reels.shorts.androidx-startup")
        // Runs before launch, so screens that check connectivity on their first load see internet.
        online()
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // Moves the paused Compose clock forward by 3000 ms, so delayed and animated content
        // settles before the texts are read.
        compose.mainClock.advanceTimeBy(3_000)
        compose.waitForIdle()
        // The unmerged tree keeps each text on its own node instead of folding children's text
        // into their parents.
        screenTexts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode()).forEach { println("SCREEN: $it") }
        lateinit var view: android.view.View
        // onActivity runs on the main thread, and the lateinit is filled there before it is read
        // below.
        scenario.onActivity { view = it.window.decorView }
        // createBitmap throws if the view has zero width or height, so this relies on the window
        // having been laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start-screen.png").absoluteFile
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREENSHOT: $file")
    }

    companion object {
        @JvmStatic @BeforeClass
        fun backend() {
            // Port 0 lets the system pick a free port; the URL below reads back the port that was
            // actually bound.
            val server = Backend.start(0)
            System.setProperty(HttpClientFactory.BASE_URL_PROPERTY, "http://localhost:${server.address.port}/")
        }

        /** The host is online: its active network has internet (screens check it before loading). */
        fun online() {
            val cm = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(ConnectivityManager::class.java)!!
            val caps = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
            // Sets the capabilities for the current active network; the non-null assertion relies
            // on Robolectric providing a default active network.
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
            // Callbacks that are already registered would not notice the change on their own, so
            // each one is told directly.
            shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, caps) }
        }

        /**
         * Depth first: a node's own texts come before its children's, and a node with no Text
         * property adds an empty list.
         */
        fun screenTexts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.children.flatMap { screenTexts(it) }
    }
}
