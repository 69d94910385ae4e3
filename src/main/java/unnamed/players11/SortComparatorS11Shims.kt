@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed.players11

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.MeasurePassDelegate
import androidx.media3.common.Format
import androidx.media3.common.TrackSelectionParameters
import com.google.common.collect.ComparisonChain
import com.google.common.collect.Ordering
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import unnamed.SortComparator

/*
 * Shims for the first-commit merged comparator unnamed/SortComparator.kt.
 * SortComparator is an R8-merged class: each case is the body of a library comparator.
 * Where the library class is served and its members are reachable, the R8 names are pointed at it
 * (Format.bitrate, Guava ComparisonChain / Ordering, compose-ui LayoutNode's z-order, Crashlytics'
 * custom-attribute key). Where the library keeps the class private (media3 DefaultTrackSelector's
 * track infos, SlidingPercentile.Sample, Android's FocusFinder.FocusSorter, Crashlytics' report
 * persistence) or the origin is not known, the class is written here with only the members the
 * comparator reads ("the fewest lines"); nothing else uses these.
 */

// ---- media3 -----------------------------------------------------------------------------------

/** Format.j: the bitrate (BaseTrackSelection sorts its formats by bitrate, highest first). */
val Format.j: Int get() = bitrate

/** TrackSelectionParameters.F: forceLowestBitrate (read by DefaultTrackSelector's video ordering). */
val TrackSelectionParameters.F: Boolean get() = forceLowestBitrate

/**
 * DefaultTrackSelector's track-info classes as the comparator reads them. In media3 1.8.0 they are
 * package-private with private fields, so they are written here with those fields only.
 */
object DefaultTrackSelector {
    /** FORMAT_VALUE_ORDERING: Format.NO_VALUE (-1) first, then ascending (SortComparator case 8). */
    @JvmField
    val k: Ordering<Int> = Ordering.from(Comparator<Int>(SortComparator(8)::compare))

    /** ImageTrackInfo: f is its score. */
    abstract class b(@JvmField val f: Int)

    /** AudioTrackInfo: ordered by its own compareTo; c is that compareTo. */
    abstract class a : Comparable<a> {
        fun c(other: a): Int = compareTo(other)
    }

    /** TextTrackInfo: c is its compareTo. */
    abstract class f {
        abstract fun c(other: f): Int
    }

    /**
     * VideoTrackInfo: j bitrate, k pixel count, e within max constraints, h within renderer
     * capabilities, f the selector parameters; c(a, b) its non-quality ordering.
     */
    abstract class h(
        @JvmField val j: Int,
        @JvmField val k: Int,
        @JvmField val e: Boolean,
        @JvmField val h: Boolean,
        @JvmField val f: TrackSelectionParameters,
    ) {
        abstract fun compareNonQualityPreferences(other: h): Int

        companion object {
            fun c(first: h, second: h): Int = first.compareNonQualityPreferences(second)
        }
    }
}

/** HlsMediaPlaylist.a as the comparator reads it: ordered by its field a. */
object HlsMediaPlaylist {
    abstract class a(@JvmField val a: Long)
}

/** Ordering.descending(): the reversed ordering. */
fun <T> Ordering<T>.descending(): Ordering<T> = reverse()

/** Guava ComparisonChain under the copy's names. */
object CompareChain {
    /** The chain that has not decided yet (ComparisonChain.start()). */
    val ACTIVE: ComparisonChain get() = ComparisonChain.start()

    object Active {
        /** The chain decided by a comparison result (<0 less, >0 greater, 0 still active). */
        fun fromResult(result: Int): ComparisonChain = ComparisonChain.start().compare(result, 0)
    }
}

fun ComparisonChain.compareInts(left: Int, right: Int): ComparisonChain = compare(left, right)

fun <T> ComparisonChain.compareWith(left: T, right: T, comparator: Comparator<in T>): ComparisonChain =
    compare(left, right, comparator)

/** media3 SlidingPercentile.Sample (private in 1.8.0): index and weight. */
object SampleStats {
    abstract class Sample(@JvmField val index: Int, @JvmField val weight: Int)
}

// ---- compose-ui -------------------------------------------------------------------------------

/** compose-ui LayoutNode under the copy's name; ordered by z-index, then place order. */
internal typealias LayoutItem = LayoutNode

internal val LayoutNode.layoutState: LayoutNodeLayoutDelegate get() = layoutDelegate

internal val LayoutNodeLayoutDelegate.placement: MeasurePassDelegate get() = measurePassDelegate

internal fun LayoutNode.placeOrder(): Int = placeOrder

// ---- Android / Crashlytics --------------------------------------------------------------------

/** Android FocusFinder.FocusSorter's state (private): the views' rectangles and the RTL factor. */
object FocusOrdering {
    @JvmField
    val viewBounds: HashMap<View, Rect> = HashMap()

    @JvmField
    var directionFactor: Int = 1
}

/** Crashlytics' report persistence: event file names compare on "event" + a 10-digit counter. */
object ReportFileStore {
    const val prefixLength: Int = 15
}

/** CustomAttribute.b(): its key. */
fun CrashlyticsReport.CustomAttribute.b(): String = key

// ---- origin not known: the fields the comparator reads ------------------------------------------

abstract class ScoredEntry(@JvmField val score: Int)

abstract class RankedName(@JvmField val rank: Int, @JvmField val name: String)

object CountTable {
    abstract class Entry(@JvmField val count: Int)
}

abstract class SortKeyed(@JvmField val sortKey: Int)

abstract class IndexedItem(@JvmField val index: Int)

abstract class ScheduledTask(@JvmField val time: Long) {
    abstract fun compareSequence(other: ScheduledTask): Int
}

object Ranking {
    abstract class Candidate(
        @JvmField val priority: Int,
        @JvmField val key: String,
        @JvmField val label: String,
        @JvmField val score: Int,
    )
}
