/*
 * Holds many orderings in one Comparator, selected by elementType. Each case casts both arguments
 * to the type it expects, so pairing an elementType with the wrong elements throws
 * ClassCastException. Cases 10 and 14 build further SortComparator instances for cases 13 and 14,
 * and case 10 takes list maxima with them. Codes 0 to 27 are matched explicitly, and every other
 * value falls to the last case, a fully descending Candidate ordering.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.graphics.Rect
import android.view.View

import androidx.media3.common.Format
import unnamed.players11.HlsMediaPlaylist
import unnamed.players11.DefaultTrackSelector

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport

import `in`.dortarix.hypersdk.analytics.LogPusherExp

import java.io.File
import java.util.Collections

import unnamed.players11.CompareChain
import unnamed.players11.CountTable
import unnamed.players11.FocusOrdering
import unnamed.players11.IndexedItem
import unnamed.players11.LayoutItem
import unnamed.players11.RankedName
import unnamed.players11.Ranking
import unnamed.players11.ReportFileStore
import unnamed.players11.SampleStats
import unnamed.players11.ScheduledTask
import unnamed.players11.ScoredEntry
import unnamed.players11.SortKeyed
import unnamed.players11.b
import unnamed.players11.compareInts
import unnamed.players11.compareWith
import unnamed.players11.descending
import unnamed.players11.j
import unnamed.players11.F
import unnamed.players11.layoutState
import unnamed.players11.placement
import unnamed.players11.placeOrder

class SortComparator(
    val elementType: Int,
) : Comparator<Any> {
    override fun compare(
        a: Any,
        b: Any,
    ): Int =
        when (elementType) {
            // Descending by score: scores 3 and 5 give 5.compareTo(3) = 1, so the entry scoring 5
            // sorts first.
            0 -> {
                val first = a as ScoredEntry
                val second = b as ScoredEntry
                second.score.compareTo(first.score)
            }

            // Subtracts first.j from second.j, so the larger j sorts first.
            1 -> {
                val first = a as Format
                (b as Format).j - first.j
            }

            // Ascending by rank, with name breaking ties alphabetically.
            2 -> {
                val first = a as RankedName
                val second = b as RankedName
                val compare = first.rank.compareTo(second.rank)
                if (compare == 0) first.name.compareTo(second.name) else compare
            }

            // Descending by count.
            3 -> {
                val first = a as CountTable.Entry
                (b as CountTable.Entry).count.compareTo(first.count)
            }

            4 -> {
                val first = a as SortKeyed
                val second = b as SortKeyed
                first.sortKey.compareTo(second.sortKey)
            }

            // Newest first, because b's lastModified is compared against a's.
            5 -> {
                val first = a as File
                (b as File).lastModified().compareTo(first.lastModified())
            }

            // Reverse alphabetical order by file name.
            6 -> {
                val first = a as File
                val second = b as File
                second.name.compareTo(first.name)
            }

            // Compares only the first ReportFileStore.prefixLength characters of each name, so
            // names sharing that prefix compare equal, and substring throws for a name shorter
            // than the prefix.
            7 -> {
                val first = a as File
                val second = b as File
                val name = first.name
                val prefixLength = ReportFileStore.prefixLength
                name.substring(0, prefixLength).compareTo(second.name.substring(0, prefixLength))
            }

            8 -> {
                // -1 marks an unset value and sorts before any set one
                val first = a as Int
                val second = b as Int
                // Example: (-1, 4) gives -1, (4, -1) gives 1, and set values 7 and 4 give 7 - 4 =
                // 3.
                if (first == -1) {
                    if (second == -1) 0 else -1
                } else if (second == -1) {
                    1
                } else {
                    first - second
                }
            }

            9 -> {
                // Only the first element of each list is compared, by its f field, so an empty
                // list throws.
                val first = (a as List<*>)[0] as DefaultTrackSelector.b
                val second = (b as List<*>)[0] as DefaultTrackSelector.b
                first.f.compareTo(second.f)
            }

            10 -> {
                val first = a as List<DefaultTrackSelector.h>
                val second = b as List<DefaultTrackSelector.h>
                // The case-13 maxima are compared with DefaultTrackSelector.h.c to start a
                // CompareChain, which then takes the two list sizes and the case-14 maxima;
                // Collections.max throws if either list is empty.
                val firstBest = Collections.max(first, SortComparator(13))
                val secondBest = Collections.max(second, SortComparator(13))
                CompareChain.Active.fromResult(DefaultTrackSelector.h.c(firstBest, secondBest))
                    .compareInts(first.size, second.size)
                    .compareWith(
                        Collections.max(first, SortComparator(14)),
                        Collections.max(second, SortComparator(14)),
                        SortComparator(14),
                    ).result()
            }

            11 -> {
                val first = a as List<DefaultTrackSelector.a>
                val second = b as List<DefaultTrackSelector.a>
                // Takes the natural-order maximum of each list and compares them with c; both
                // lists must be non-empty.
                Collections.max(first).c(Collections.max(second))
            }

            12 -> {
                // As in case 9, only the first element of each list takes part.
                val first = (a as List<*>)[0] as DefaultTrackSelector.f
                first.c((b as List<*>)[0] as DefaultTrackSelector.f)
            }

            13 -> DefaultTrackSelector.h.c(a as DefaultTrackSelector.h, b as DefaultTrackSelector.h)

            14 -> {
                val first = a as DefaultTrackSelector.h
                val second = b as DefaultTrackSelector.h
                val value = first.j
                // The order for k and j is chosen from the first element alone: k when both e and
                // h are true, otherwise k reversed.
                val order =
                    if (first.e && first.h) {
                        DefaultTrackSelector.k
                    } else {
                        DefaultTrackSelector.k.descending()
                    }
                // When first.f.F holds, j is compared once in reversed k order before k and j are
                // compared in the chosen order.
                val chain = CompareChain.ACTIVE
                (if (first.f.F) chain.compareWith(value, second.j, DefaultTrackSelector.k.descending()) else chain)
                    .compareWith(first.k, second.k, order)
                    .compareWith(value, second.j, order)
                    .result()
            }

            15 -> {
                val first = a as View
                val second = b as View
                // The same view compares equal without a lookup. Otherwise both views must already
                // be keys in FocusOrdering.viewBounds or !! throws, and they sort by top edge and
                // then by bottom edge.
                if (first === second) {
                    0
                } else {
                    val bounds = FocusOrdering.viewBounds
                    val firstRect = bounds.get(first)!! as Rect
                    val secondRect = bounds.get(second)!! as Rect
                    val top = firstRect.top - secondRect.top
                    if (top == 0) firstRect.bottom - secondRect.bottom else top
                }
            }

            16 -> {
                val first = a as View
                val second = b as View
                if (first === second) {
                    0
                } else {
                    val bounds = FocusOrdering.viewBounds
                    val firstRect = bounds.get(first)!! as Rect
                    val secondRect = bounds.get(second)!! as Rect
                    val left = firstRect.left - secondRect.left
                    // Sorts by left edge, then right edge, with the difference multiplied by
                    // FocusOrdering.directionFactor, so a factor of -1 reverses the order.
                    if (left == 0) {
                        (firstRect.right - secondRect.right) * FocusOrdering.directionFactor
                    } else {
                        left * FocusOrdering.directionFactor
                    }
                }
            }

            17 -> {
                // Shorter arrays first, equal lengths compared byte by byte
                val first = a as ByteArray
                val second = b as ByteArray
                // Example: [1, 2] against [1, 5] gives 2 - 5 = -3; bytes are signed, so -1 sorts
                // before 0.
                if (first.size == second.size) {
                    var result = 0
                    for (index in first.indices) {
                        val firstByte = first[index]
                        val secondByte = second[index]
                        if (firstByte != secondByte) {
                            result = firstByte - secondByte
                            break
                        }
                    }
                    result
                } else {
                    first.size - second.size
                }
            }

            18 -> {
                // Ascending by the field a.
                val first = a as HlsMediaPlaylist.a
                val second = b as HlsMediaPlaylist.a
                first.a.compareTo(second.a)
            }

            19 -> {
                // Smallest span of second minus first comes first: (2, 10) spans 8 and (0, 5)
                // spans 5, giving 8 - 5 = 3, so (0, 5) sorts ahead.
                val pair = a as Pair<*, *>
                val pair2 = b as Pair<*, *>
                (pair.second as Number).toInt() - (pair.first as Number).toInt() -
                    ((pair2.second as Number).toInt() - (pair2.first as Number).toInt())
            }

            20 -> {
                val first = a as LayoutItem
                val second = b as LayoutItem
                // Lower zIndex first; equal zIndex values fall back to placeOrder.
                val firstZ = first.layoutState.placement.zIndex
                val secondZ = second.layoutState.placement.zIndex
                if (firstZ == secondZ) first.placeOrder().compareTo(second.placeOrder()) else firstZ.compareTo(secondZ)
            }

            21 -> {
                val first = a as IndexedItem
                val second = b as IndexedItem
                first.index.compareTo(second.index)
            }

            22 -> {
                val first = a as ScheduledTask
                val second = b as ScheduledTask
                val firstTime = first.time
                val secondTime = second.time
                // Earlier time first, and equal times defer to compareSequence; differing times
                // return only -1 or 1, never the Long difference.
                if (firstTime - secondTime == 0L) {
                    first.compareSequence(second)
                } else if (firstTime >= secondTime) {
                    1
                } else {
                    -1
                }
            }

            23 ->
                LogPusherExp.g(
                    a as File,
                    b as File,
                )

            24 -> {
                val attribute = a as CrashlyticsReport.CustomAttribute
                val attribute2 = b as CrashlyticsReport.CustomAttribute
                attribute.b().compareTo(attribute2.b())
            }

            25 -> {
                val first = a as SampleStats.Sample
                val second = b as SampleStats.Sample
                // Ascending by index, computed by subtraction.
                first.index - second.index
            }

            26 -> {
                val first = a as SampleStats.Sample
                val second = b as SampleStats.Sample
                // Ascending by weight.
                first.weight.compareTo(second.weight)
            }

            27 -> {
                val first = a as Ranking.Candidate
                val second = b as Ranking.Candidate
                // Higher priority first, then key and then label ascending.
                var compare = second.priority.compareTo(first.priority)
                if (compare == 0) {
                    compare = first.key.compareTo(second.key)
                    if (compare == 0) {
                        compare = first.label.compareTo(second.label)
                    }
                }
                compare
            }

            else -> {
                val first = a as Ranking.Candidate
                val second = b as Ranking.Candidate
                // Every elementType not matched above lands here: score, key and label are all
                // descending.
                var compare = second.score.compareTo(first.score)
                if (compare == 0) {
                    compare = second.key.compareTo(first.key)
                    if (compare == 0) {
                        compare = second.label.compareTo(first.label)
                    }
                }
                compare
            }
        }
}
