/*
 * Packs many small transforms into one function object whose behavior is fixed by the index chosen
 * at construction. Each branch applies the captured values list to the single argument. Most
 * branches return a copy of a screen state with one list or selection replaced. Others configure
 * content negotiation or JSON, draw a gradient, or resolve a regex placeholder. Any index outside
 * 0 to 11 falls through to the subscription-state branch.
 */
package unnamed

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import kotlinx.serialization.json.JsonBuilder
import story.tv.drama.reels.core.data.HttpClientFactory
import story.tv.drama.reels.core.data.configureJson
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import story.tv.drama.reels.feature.insideEpisode.domain.model.Episode as EpisodeUiState
import unnamed.EpisodeIndexComparator as EpisodeComparator
import unnamed.HomeTabState as ViewEffect
import unnamed.PaymentState as SubscriptionUiState

@Suppress("UNCHECKED_CAST")
class IndexedLookup(val values: List<Any?>, val index: Int): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (index) {
            // Membership test; the argument must be a Pair, or the cast throws.
            0 -> return values.contains(p1 as Pair<*, *>)
            // toSet removes duplicates by equality and keeps first-seen order, and the result is
            // then sorted by the comparator, so [e2, e1, e2] becomes [e2, e1] before sorting.
            1 -> return (p1 as EpisodePlayerScreenState).copy(
                episodes = (values as List<EpisodeUiState>).toSet().toList().sortedWith(EpisodeComparator())
            )
            2 -> {
                val it = p1 as EpisodePlayerScreenState
                // A null featured content stays null.
                return it.copy(featuredSectionContent = it.featuredSectionContent?.copy(items = values as List<Show>))
            }
            3 -> return (p1 as ViewEffect).copy(categories = values as List<TabItem>)

            // An empty list clears the selection to null.
            4 -> return (p1 as ViewEffect).copy(selectedCategory = values.firstOrNull() as TabItem?)

            5 -> {
                val it = p1 as ViewEffect
                val selected = it.selectedCategory
                // Keep the current selection only while it is still among the tabs.
                val stillPresent =
                    selected != null && values.any { tab -> (tab as TabItem).id == selected.id }
                return it.copy(
                    selectedCategory = if (!stillPresent) {
                        values.firstOrNull() as TabItem?
                    } else {
                        selected
                    }
                )
            }

            6 -> return HttpClientFactory.configureContentNegotiation(values, p1 as ContentNegotiationConfig)
            7 -> {
                return configureJson(
                    values,
                    p1 as JsonBuilder
                )
            }

            // Draws the whole area with a linear gradient whose direction comes from a fixed
            // angle. The size packs width as float bits in its upper 32 bits and height in its
            // lower 32 bits.
            8 -> {
                val scope = p1 as Config2
                val cos = cos(1.8849556670552816).toFloat()
                val sin = sin(1.8849556670552816).toFloat()
                // Half the diagonal reaches the corners, so the gradient spans the full rect at
                // any angle.
                val radius = sqrt(
                    Float.fromBits((scope.size shr 32).toInt()).pow(2) +
                        Float.fromBits((scope.size and 0xffffffffL).toInt()).pow(2)
                ) / 2.0f
                val end = OffsetMath.plus(scope.center, packFloats(cos * radius, sin * radius))
                val endX = Float.fromBits((end shr 32).toInt())
                // Each coordinate of the end point is clamped into the rect, x to [0, width] and y
                // to [0, height].
                val clampedX = min(endX.coerceAtLeast(0f), Float.fromBits((scope.size shr 32).toInt()))
                val height = Float.fromBits((scope.size and 0xffffffffL).toInt())
                val endY = Float.fromBits((end and 0xffffffffL).toInt())
                // The y axis is flipped so the gradient runs bottom-up.
                val flippedY = height - min(endY.coerceAtLeast(0f), Float.fromBits((scope.size and 0xffffffffL).toInt()))
                val gradientEnd = packFloats(clampedX, flippedY)
                val width = Float.fromBits((scope.size shr 32).toInt())
                val fullHeight = Float.fromBits((scope.size and 0xffffffffL).toInt())
                // The start point mirrors the end point through the center, giving (width - x,
                // height - y); on a 200 by 100 area, an end at (150, 30) gives a start at (50,
                // 70).
                val gradientStart = OffsetMath.minus(packFloats(width, fullHeight), gradientEnd)
                scope.drawRect(
                    brush = PaintBrush.linearGradient(values, gradientStart, gradientEnd),
                    size = scope.size
                )
                return Unit
            }

            9 -> {
                val aVar = p1 as ScheduleSpec
                return aVar.copy(profileSeeAllShowItems = aVar.profileSeeAllShowItems?.copy(items = values as List<Show>))
            }

            10 -> {
                val flux = p1 as SearchScreenState
                return flux.copy(recentSearchList = values as List<String>)
            }

            // Group 1 is a 1-based position, so "2" picks values[1]. A non-numeric group throws on
            // toInt, and "0" or a number past the list size throws on indexing.
            11 -> return values[(p1 as MatchResult).groupValues[1]
                .toInt() - 1] as CharSequence

            else -> {
                val it = p1 as SubscriptionUiState
                return it.copy(featuredContent = it.featuredContent?.copy(items = values as List<Show>))
            }
        }
    }

    /**
     * Direct positional read, which throws for positions outside the list.
     */
    fun lookup(position: Int): Any? = values[position]

    // Packs two floats into one long, x in the upper and y in the lower 32 bits.
    private fun packFloats(x: Float, y: Float): Long {
        // The mask stops a negative y from sign-extending over x's upper half.
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
