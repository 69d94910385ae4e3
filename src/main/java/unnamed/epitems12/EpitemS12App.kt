package unnamed.epitems12

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import unnamed.ExploreNavigator

/*
 * Written app pieces for helper epitem: the lambdas and helper unnamed/EpisodeItemContent.java (the
 * feed page item) builds and no file holds. Written from that caller only; guesses are marked "Guess".
 */

/** The remembered play action: calls the page's onPlay. */
class PlayAction(private val onPlay: () -> Unit) : () -> Unit {
    override fun invoke() {
        onPlay()
    }
}

/**
 * The remembered select action over the player-position store (ExploreNavigator). Guess: its body is in no file and
 * nothing tells what it does with the store, so it changes nothing; EpisodeItemActions does not call it.
 */
class EpisodeSelectAction(private val navigator: ExploreNavigator) : () -> Unit {
    override fun invoke() {
    }
}

/**
 * Passed to episodeDetailContent in its onSeek slot and remembered once with the selection state. Guess: it clears
 * the selected episode id, so the item at the target index seeds it again.
 */
class SelectedIdAction(private val selectedEpisodeId: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        selectedEpisodeId.value = null
    }
}

/**
 * The item's composed modifier (Modifier.composed's factory). Guess: a tap on the page runs the play action, without
 * ripple, as a feed page has it; the select action and singlePage are kept, their use is not known.
 */
class EpisodeItemActions(
    private val onSelectEpisode: () -> Unit,
    private val onPlayEpisode: () -> Unit,
    private val singlePage: Boolean,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.clickable(interactionSource = null, indication = null) { onPlayEpisode() }
}

object EpisodeListHelpers {
    /** Guess: the page the page state holds (its value). */
    @JvmStatic
    fun targetIndex(currentPage: State<*>): Int = (currentPage.value as Number).toInt()
}
