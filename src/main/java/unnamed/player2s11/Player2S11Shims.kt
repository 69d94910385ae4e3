package unnamed.player2s11

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.storymax.reels.shorts.R
import unnamed.ActionFunction
import unnamed.sdp

/*
 * Shims for helper player2: the composables Player2S11Bridge's Java shims call for
 * MyListContent (the player's side controls). Written as the first-commit code beside them does it:
 * ResourceMapper.rememberThrottled (a click that drops repeats within 750 ms, ActionFunction case 8)
 * and LikeShareButtons' like icon.
 */

/** ResourceMapper.rememberThrottled: the last accepted click time and a scope are remembered; ActionFunction 8 throttles. */
@Composable
fun rememberThrottled(action: () -> Unit): () -> Any? {
    val lastClick = remember { mutableLongStateOf(0L) }
    val scope = rememberCoroutineScope()
    return remember(750L, scope, action) { ActionFunction(scope, lastClick, action, 8) }
}

/** The like button's icon (IconContent kind 5): Explore's like art (ic_liked when liked), scaled by the like animation, as in LikeShareButtons. */
@Composable
fun likeIcon(liked: Boolean?, progress: Animatable<Float, AnimationVector1D>) {
    val scale = progress.value
    Image(
        painterResource(if (liked == true) R.drawable.ic_liked else R.drawable.ic_like),
        "Liked",
        Modifier.size(Dp(sdp(30, 6, currentComposer))).scale(scale, scale),
    )
}
