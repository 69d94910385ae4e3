package com.ellevan.androidapp

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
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
import java.time.Duration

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

    companion object {
        @JvmStatic @BeforeClass
        fun backend() = StartRunner.backend()
    }
}
