/*
 * Supplies two composable lambdas. The class calls createContent with its stored arguments. The
 * companion is an empty content lambda that only checks whether its group must run.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as Composer1
import androidx.compose.runtime.Composer as Composer2
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.window.DialogProperties as Style
import unnamed.UiKitAppBridge as BundleFactory

class ContentLambda(
    private val onClick: () -> Unit,
    private val style: Style,
    private val content: (Composer, Int) -> Unit,
    private val flags: Int,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The caller's changed value is ignored. Before the stored flags are passed on, their
        // lowest bit is set, so 0 becomes 1 and 4 becomes 5.
        val i = UiKitNodes.updateChangedFlags(flags or 1)
        BundleFactory.createContent(
            onClick,
            style,
            content,
            composer,
            i,
            changedFlags
        )
    }

    // Empty composable content, shared as ContentLambda (formerly the separate object piece).
    companion object : Function2<Composer1, Int, Unit> {
        override fun invoke(composer: Composer1, changed: Int) {
            val composerImpl = composer as Composer2
            // Runs the body only when the group must be recomposed, otherwise skips it
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The body only reads the trace state and discards the result, so this lambda
                // emits no UI.
                isTraceInProgress()
            } else {
                composerImpl.skipToGroupEnd()
            }
        }
    }
}
