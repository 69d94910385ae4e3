/*
 * Turns stored arguments into a one-argument function whose branch depends on which constructor
 * ran. The constructor that takes a bookmark response sets kind 1. In that case, invoke receives
 * an rf3 state, copies its b section list, rewrites one show's bookmark flag in the section at
 * index, and returns a new state built from that copy. The constructor that takes a list and a key
 * sets kind 0. In that case, invoke wraps all stored values in a t93, passes it with the item
 * count to kk5.a on the received kk5, and returns Unit. The three Any? slots hold different types
 * for each kind, and invoke casts them back to match.
 */
package unnamed

import java.util.Objects
import unnamed.explores12.vx9
import unnamed.explores12.rf3
import unnamed.explores12.kk5
import unnamed.explores12.statics.vx9
import unnamed.explores12.statics.rf3
import unnamed.explores12.statics.kk5
import unnamed.explores12.pr7
import unnamed.explores12.je1
import unnamed.explores12.t93
import unnamed.explores12.a
import unnamed.explores12.b
import story.tv.drama.reels.feature.explore.domain.model.ExploreBase
import story.tv.drama.reels.feature.explore.domain.model.ExploreFeed
import story.tv.drama.reels.feature.explore.domain.model.ExploreInterstitial
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookmarkAddOrRemoveResponse

// kind 0 builds list content, kind 1 applies a bookmark response to the explore state
class ExploreBookmarkUpdater : Function1<Any?, Any?> {
    /**
     * Chooses the branch in invoke: 0 runs the list branch, and every other value, including 1,
     * runs the state branch.
     */
    val kind: Int
    val index: Int
    /**
     * In kind 1 this is the flag before the toggle, so the state branch writes its negation; for
     * example, true stores false.
     */
    val isBookmarked: Boolean
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?

    constructor(
        index: Int,
        isBookmarked: Boolean,
        response: BookmarkAddOrRemoveResponse,
        episode: vx9,
        vm: ExploreViewModel,
    ) {
        kind = 1
        this.index = index
        this.isBookmarked = isBookmarked
        firstArg = response
        secondArg = episode
        thirdArg = vm
    }

    constructor(
        items: List<*>,
        isBookmarked: Boolean,
        onItemEvent: Function1<*, *>,
        index: Int,
        key: String,
    ) {
        kind = 0
        firstArg = items
        this.isBookmarked = isBookmarked
        secondArg = onItemEvent
        this.index = index
        thirdArg = key
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val items = firstArg as List<Any?>
                val onItemEvent = secondArg as Function1<Any?, Unit>
                val key = thirdArg as String
                val listScope = p1 as kk5
                val size = items.size
                val content = t93(items, isBookmarked, onItemEvent, index, key)
                kk5.a(listScope, size, null, je1(-742244015, true, content), 14)
                return Unit
            }
            else -> {
                val response = firstArg as BookmarkAddOrRemoveResponse
                val episode = secondArg as vx9
                val vm = thirdArg as ExploreViewModel
                val state = p1 as rf3
                val sections = state.b
                val updatedSections = sections.toMutableList()
                val sectionIndex = index
                // An index of -1, or one at or past the end, leaves every section untouched, yet a
                // new state is still returned below.
                if (sectionIndex != -1 && sectionIndex < sections.size && !sections.isEmpty()) {
                    val section = updatedSections[sectionIndex] as ExploreBase
                    if (section is ExploreFeed) {
                        updatedSections[sectionIndex] = ExploreFeed(
                            section.data.copy(
                                show = vx9.a(section.data.show, !isBookmarked, response.bookMarkCount, 63)
                            )
                        )
                    } else if (section is ExploreInterstitial) {
                        // Only the first show whose a equals the episode's a is replaced; if none
                        // matches, the section stays as it was.
                        val matched = section.data.firstOrNull { it.a == episode.a }
                        Objects.toString(matched)
                        if (matched != null) {
                            val position = section.data.indexOf(matched)
                            val updatedShows = section.data.toMutableList()
                            // Unlike the feed branch, this call passes null as the count argument
                            // and 191 instead of 63 as the last argument.
                            updatedShows[position] = vx9.a(matched, !isBookmarked, null, 191)
                            updatedSections[sectionIndex] = section.copy(data = updatedShows)
                            Objects.toString((vm.state.value as rf3).b)
                        }
                    }
                }
                // The patched copy is converted by pr7.I and passed to rf3.a as its second
                // argument, with the old state as the first.
                return rf3.a(state, null, pr7.I(updatedSections), 0, 0, null, false, 125)
            }
        }
    }
}
