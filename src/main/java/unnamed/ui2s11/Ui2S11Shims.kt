@file:JvmName("Ui2S11Shims")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed.ui2s11

// Shims: Java-reachable faces of Kotlin members (value-class packing, data-class
// copies), made-up helper names mapped onto the served libraries, and stand-ins for private library lambdas (bodies
// from javap), for the first-commit files ResultMapper2, ImageFetchUtils, LayoutCallback and RoutedLambda; each group
// says which file it serves.

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import coil3.asDrawable
import coil3.asImage
import io.ktor.utils.io.core.remaining
import io.ktor.utils.io.core.storeIntAt
import unnamed.ApiState
import unnamed.LanguageItem
import unnamed.ProfileState

// ResultMapper2 default case: foundation TextMeasurePolicy's placement block.
/** The packed value of a boxed IntOffset (R8 `v15.a`). */
fun intOffsetBits(offset: Any?): Long {
    val value = offset as IntOffset
    return (value.x.toLong() shl 32) or (value.y.toLong() and 0xffffffffL)
}

/** PlacementScope.place(placeable, IntOffset(packed)) with zIndex 0 (R8 `q18.a.j`). */
fun place(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long) {
    with(scope) { placeable.place(IntOffset((offset shr 32).toInt(), offset.toInt())) }
}

// ResultMapper2 kind 0: the profile state with the loaded language list and its pre-selected item.
/** The list becomes the language list result; the pre-selected item (or none) the language selection. */
fun withLanguages(state: ProfileState, languages: List<*>?, preSelected: LanguageItem?): ProfileState =
    state.copy(
        languageListResult = ApiState.Success(languages),
        languageSelectionResult = if (preSelected != null) ApiState.Success(preSelected) else ApiState.Idle,
    )

// ImageFetchUtils (copy of coil 3's EngineInterceptor transform step): its made-up helper names over coil 3.3.0.
/** coil's `Array.contains` as the copy calls it. */
object ArrayUtils {
    fun <T> contains(value: T, values: Array<out T>): Boolean = values.contains(value)
}

/** The bitmap configs a transformation accepts as they are (coil's VALID_TRANSFORMATION_CONFIGS). */
object BitmapConfigs {
    val supportedConfigs: Array<android.graphics.Bitmap.Config> get() = coil3.util.VALID_TRANSFORMATION_CONFIGS
}

/** coil's Image.asDrawable / Bitmap.asImage. */
object ImageConversions {
    fun toDrawable(image: coil3.Image, resources: android.content.res.Resources) = image.asDrawable(resources)
    fun toBitmapImage(bitmap: android.graphics.Bitmap) = bitmap.asImage()
}

/**
 * coil's DrawableUtils.convertToBitmap. The copy passes the request's maxBitmapSize too; coil 3.3.0's
 * convertToBitmap has no such parameter (the limit is applied where images are decoded), so it is not used here.
 */
object DrawableUtils {
    fun convertToBitmap(
        drawable: android.graphics.drawable.Drawable,
        config: android.graphics.Bitmap.Config,
        size: coil3.size.Size,
        scale: coil3.size.Scale,
        maxSize: coil3.size.Size,
        allowInexactSize: Boolean,
    ): android.graphics.Bitmap = coil3.util.DrawableUtils.convertToBitmap(drawable, config, size, scale, allowInexactSize)
}

// LayoutCallback (placement lambdas of ui / foundation layouts).
/**
 * PlacementScope.placeApparentToRealOffset: marks the placeable as placed under the scope's motion frame of
 * reference and places it at position plus its apparent-to-real offset (the copy's markPlaced + placeAt).
 */
fun placeApparentToRealOffset(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) {
    val layerBlock: (androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)? = null
    with(scope) { placeable.placeApparentToRealOffset(IntOffset((position shr 32).toInt(), position.toInt()), 0f, layerBlock) }
}

/** Stand-in for a class whose int constant LayoutCallback kind 3 reads and drops (an R8 class-init read); nothing uses the value. */
object ConstraintDefaults {
    @JvmField val defaultValue: Int = 0
}

/** Stand-in for a class whose companion LayoutCallback kind 6 reads and drops (an R8 class-init read). */
class PlacementRules {
    companion object
}

// RoutedLambda (merged lambdas): kind 0 Room's getOldestEvents query, kind 2 foundation's
// LazyGridCacheWindowScope.schedulePrefetch callback, kinds 3/4 LazyGridState / LazyListState's nested-prefetch
// lambda, kind 5 ktor-websockets' mask lambda (javap of the served 1.9.4 / 3.3.2 jars).
/** Room's getColumnIndexOrThrow. */
object EditCommandFormatter {
    fun columnIndex(statement: androidx.sqlite.SQLiteStatement, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(statement, name)
}

val unnamed.ExploreState.items: List<story.tv.drama.reels.feature.explore.domain.model.ExploreBase>
    get() = explorePageList

/** The main-axis sizes of a prefetched grid line's items. */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
val androidx.compose.foundation.lazy.grid.LazyGridPrefetchResultScope.values: List<Int>
    get() = object : AbstractList<Int>() {
        override val size: Int get() = lineItemCount
        override fun get(index: Int): Int = getMainAxisSize(index)
    }

/** The `maxOf(size)` the schedulePrefetch callback folds the sizes with. */
object IndexMapper {
    fun map(value: Int): Int = maxOf(value)
}

val androidx.compose.foundation.lazy.grid.LazyGridState.content get() = prefetchStrategy
val androidx.compose.foundation.lazy.LazyListState.content get() = prefetchStrategy

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
fun androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy.bind(
    scope: androidx.compose.foundation.lazy.layout.NestedPrefetchScope, index: Int,
) = with(this) { scope.onNestedPrefetch(index) }

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
fun androidx.compose.foundation.lazy.LazyListPrefetchStrategy.bind(
    scope: androidx.compose.foundation.lazy.layout.NestedPrefetchScope, index: Int,
) = with(this) { scope.onNestedPrefetch(index) }

/** Snapshot.withoutReadObservation's steps. */
object StateSnapshot {
    fun current(): androidx.compose.runtime.snapshots.Snapshot? = androidx.compose.runtime.snapshots.Snapshot.currentThreadSnapshot
    fun enterNonObservable(previous: androidx.compose.runtime.snapshots.Snapshot?) =
        androidx.compose.runtime.snapshots.Snapshot.makeCurrentNonObservable(previous)
    fun restoreNonObservable(
        previous: androidx.compose.runtime.snapshots.Snapshot?,
        nonObservable: androidx.compose.runtime.snapshots.Snapshot?,
        observer: ((Any) -> Unit)?,
    ) = androidx.compose.runtime.snapshots.Snapshot.restoreNonObservable(previous, nonObservable, observer)
}

fun androidx.compose.runtime.snapshots.Snapshot.readObserver(): ((Any) -> Unit)? = readObserver

/** ktor-websockets RawWebSocketCommonKt's private mask lambda (R8 `a`): the packet xor-ed with the 4-byte mask. */
object RawWebSocketCommonKt {
    fun a(maskValue: Int, source: kotlinx.io.Source, maskMemory: ByteArray): kotlinx.io.Source {
        maskMemory.storeIntAt(0, maskValue)
        val buffer = kotlinx.io.Buffer()
        val sink: kotlinx.io.Sink = buffer
        val remaining = source.remaining.toInt()
        for (i in 0 until remaining) {
            sink.writeByte((source.readByte().toInt() xor maskMemory[i % 4].toInt()).toByte())
        }
        return buffer
    }
}
