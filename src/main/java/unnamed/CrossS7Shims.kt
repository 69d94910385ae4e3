// Names that the cross helper's files read and no file defines.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * SlidingBitrateEstimator's parent: media3's BandwidthStatistic (experimental) under the member the copy keeps.
 */
interface BitrateEstimator {
    fun addSample(bytes: Long, duration: Long)
}

/**
 * The eviction rule SlidingBitrateEstimator takes (media3 SlidingWeightedAverageBandwidthStatistic.EvictionFunction);
 * the merged DispatchAdapter (kind 20 = keep at most 10 samples) is the one given.
 */
interface ObjectPool

/**
 * media3's Clock under the name SlidingBitrateEstimator gives it. unnamed.ResultCallback is another class, so the
 * copy imports this nested one.
 */
object BitrateClocks {
    interface ResultCallback : androidx.media3.common.util.Clock {
        companion object {
            /** Clock.DEFAULT: the system clock. */
            @JvmField
            val DEFAULT: ResultCallback = ElapsedRealtimeClock()
        }
    }
}

/** media3's SystemClock (elapsedRealtime from android.os.SystemClock). */
open class ElapsedRealtimeClock : androidx.media3.common.util.SystemClock(), BitrateClocks.ResultCallback

/** The shared spec SharedDefaults hands out (LogMessageSupplier4 kind 22 answers it). */
class DefaultSpec private constructor() {
    companion object {
        @JvmField
        val DEFAULT = DefaultSpec()
    }
}

/** The factory SharedDefaults' store is built with; kind names the merged lambda it stands for. */
class DefaultStoreFactory(@JvmField val kind: Int)

/** coil's Size and Dimension.Pixels under the names CacheSpaceChecker gives them. */
typealias ImageSize = coil3.size.Size
typealias FixedConstraint = coil3.size.Dimension.Pixels

val coil3.size.Dimension.Pixels.pixels: Int get() = px

/**
 * coil's private file-descriptor counter of its hardware-bitmap service (CacheSpaceChecker reads it as DiskCache):
 * the process's open descriptors (/proc/self/fd), recounted at most every 30 calls or 30 seconds.
 */
object DescriptorCounter {
    @JvmField
    val lock = Any()
    @JvmField
    val directory = java.io.File("/proc/self/fd")
    @JvmField
    var checkCount = 30
    @JvmField
    var lastCheckTime = 0L
    @JvmField
    var hasSpace = true
}

/** The value type of PredicateStateHolder. */
typealias StateValue = Any?

/** The interface PredicateStateHolder implements (unnamed.StateHolder is another, final class). */
interface ValueStateHolder

/** Snapshot state as PredicateStateHolder creates it. */
object SnapshotStateFactory {
    @JvmStatic
    fun <T> newState(value: T): MutableState<T> = mutableStateOf(value)
}

/** An animated value ArcProgressDrawer reads (compose State). */
interface LazyState : androidx.compose.runtime.State<Any?>

object Animations {
    /** An animated float (an infinite transition's animateFloat) as ArcProgressDrawer keeps it. */
    class FloatValue(private val state: androidx.compose.runtime.State<Float>) : LazyState {
        override val value: Any? get() = state.value
    }
}

/** The Stroke ArcProgressDrawer draws its arcs with. */
class StrokeStyle(@JvmField val stroke: androidx.compose.ui.graphics.drawscope.Stroke)

/**
 * A DrawContext under the Java copy's names: packed size, canvas(); CanvasBridge.java adds the transform field (a
 * Kotlin class can't hold a field named as DrawContext's transform).
 */
abstract class CanvasBridgeBase(private val context: androidx.compose.ui.graphics.drawscope.DrawContext) :
    androidx.compose.ui.graphics.drawscope.DrawContext by context {
    fun getSize(): Long =
        (context.size.width.toRawBits().toLong() shl 32) or (context.size.height.toRawBits().toLong() and 0xffffffffL)
    fun canvas(): androidx.compose.ui.graphics.Canvas = context.canvas
    fun transformBridge(): TransformBridge = TransformBridge(context.transform)
}

class TransformBridge(private val transform: androidx.compose.ui.graphics.drawscope.DrawTransform) {
    fun rotate(pivot: Long, degrees: Float) =
        transform.rotate(degrees, androidx.compose.ui.geometry.Offset(Float.fromBits((pivot shr 32).toInt()), Float.fromBits(pivot.toInt())))
}

/** material3's drawCircularIndicator: an arc inset by half the stroke width. */
object ArcDrawing {
    @JvmStatic
    fun drawArc(config: Config2, startAngle: Float, sweep: Float, color: Long, stroke: StrokeStyle) {
        val scope = config.drawScope
        val diameterOffset = stroke.stroke.width / 2
        val arcDimen = scope.size.width - 2 * diameterOffset
        scope.drawArc(
            color = androidx.compose.ui.graphics.Color(color.toULong()),
            startAngle = startAngle,
            sweepAngle = sweep,
            useCenter = false,
            topLeft = androidx.compose.ui.geometry.Offset(diameterOffset, diameterOffset),
            size = androidx.compose.ui.geometry.Size(arcDimen, arcDimen),
            style = stroke.stroke,
        )
    }
}
