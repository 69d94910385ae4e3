/*
 * Renders ProfileScreen.Content in a Robolectric activity and drives it through its semantics
 * tree. Text nodes are collected from every window, a click goes to the nearest clickable
 * ancestor, and each emitted ProfileEvent is recorded. The test opens the logout dialog, cancels
 * it, checks that it is gone, then opens it again and confirms. Koin is started inside the test
 * with a single DortarixConfig and stopped after each test.
 */
package unnamed

import android.view.View
import java.util.concurrent.TimeUnit
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import story.tv.drama.reels.feature.profile.domain.model.UserProfile

@RunWith(RobolectricTestRunner::class)
// Its own sandbox (native graphics): Compose's UI dispatcher is cached per thread, so a compose test run
// earlier in the same sandbox would keep this one from recomposing after a click.
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileScreenTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * Flattens a node and all its descendants depth-first, parent before children.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
    /**
     * Searches the view tree depth-first for the first view that is a Compose RootForTest, or
     * returns null if there is none.
     */
    private fun root(v: View): RootForTest? = v as? RootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /** Text nodes of every window (the dialogs have their own), in window order. */
    private fun withText(text: String): List<SemanticsNode> {
        // Flushes pending snapshot changes and runs queued main-looper work first, so a click just
        // made has recomposed before the tree is read.
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        val wm = WindowManagerGlobal.getInstance()
        // Resolves each window root to its Compose root and drops windows that have none.
        return wm.viewRootNames.mapNotNull { root(wm.getRootView(it)) }.flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }
            .filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    }

    private fun click(node: SemanticsNode) {
        var n: SemanticsNode? = node
        // Walks up from the text node, because the text itself may carry no click action. A node
        // with no clickable ancestor makes the !! throw.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!()
    }

    @Test
    fun logoutIsConfirmedInADialogAndCancelOnlyClosesIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        MainActivityHolder.mainActivityContext = activity
        startKoin { modules(module { single { DortarixConfig("App", "app.id", DortarixConfig.Urls("", "", ""), DortarixConfig.Deeplink("", emptyList())) } }) }
        val events = mutableListOf<ProfileEvent>()
        // showLogout = true is what makes the Logout entry appear.
        val state = ProfileState(profileResult = ApiState.Success(UserProfile(7, showLogout = true, benefits = emptyList())))
        activity.setContent { ProfileScreen.Content(Modifier, state) { events += it } }

        // While the dialog is closed there is only one Logout text, so single() holds.
        click(withText("Logout").single())
        click(withText("Cancel").single())
        assertFalse(withText("Log out?").any())

        click(withText("Logout").single())
        // With the dialog open, Logout appears twice. The test relies on the dialog's window being
        // listed after the activity's, so last() is the dialog's confirm button.
        click(withText("Logout").last())
        // Each click must give exactly one event, in click order, and closing the dialog adds no
        // event of its own.
        assertEquals(listOf(ProfileEvent.OnLogoutClick, ProfileEvent.LogoutCancel, ProfileEvent.OnLogoutClick, ProfileEvent.LogoutConfirm), events)
    }
}
