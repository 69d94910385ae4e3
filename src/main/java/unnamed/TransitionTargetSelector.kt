/*
 * Picks the animation spec for an enter/exit state change. PreEnter to Visible uses the enter fade
 * spec, and Visible to PostExit uses the exit fade spec. Any other pair, or a missing fade, falls
 * back to DefaultAlphaAndScaleSpring.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.EnterTransition as EnterSpec
import androidx.compose.animation.ExitTransition as ExitSpec

class TransitionTargetSelector(
    private val primary: EnterSpec,
    private val secondary: ExitSpec,
) : (PairMatcher) -> Any? {

    override fun invoke(matcher: PairMatcher): Any? = when {
        matcher.matches(EnterExitState.PreEnter, EnterExitState.Visible) ->
            primary.data.fade?.animationSpec ?: DefaultAlphaAndScaleSpring
        matcher.matches(EnterExitState.Visible, EnterExitState.PostExit) ->
            secondary.data.fade?.animationSpec ?: DefaultAlphaAndScaleSpring
        else -> DefaultAlphaAndScaleSpring
    }
}
