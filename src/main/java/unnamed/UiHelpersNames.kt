/*
 * Thin aliases over Compose, Compose Multiplatform resources, paging and navigation APIs. They are
 * grouped into objects and extension functions so the helpers in this package can call them by the
 * short names here. Most members forward a single call. Composable ones hand the Composer to
 * UiHelpersBridge, UiKitNodes, ComposeLayoutBridge or ComposeEffectsBridge, and the rest call the
 * library directly. The file-level suppressions and opt-ins give access to internal resource and
 * composer APIs. No member holds mutable state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class, androidx.compose.runtime.InternalComposeApi::class)

package unnamed.uih

import unnamed.UiHelpersBridge
import unnamed.ViewStore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import unnamed.sdp
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import unnamed.ComposeLayoutBridge
import unnamed.UiKitNodes
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import org.jetbrains.compose.resources.ResourceEnvironment
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.ResourceReader
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getResourceEnvironment
import org.jetbrains.compose.resources.getResourceItemByEnvironment
import org.jetbrains.compose.resources.getStringItem
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Made-up names of unnamed/UiHelpers.kt (imported there by name). Compose resources internals that its copies of StringResources.kt call by made-up names.

typealias LocalSlot = ProvidableCompositionLocal<ResourceReader>

/**
 * Resource lookup by environment: locale, theme and density decide which variant of a string is
 * used.
 */
object ResourceSelector {
    // Returns the item of resource that best matches environment.
    fun select(resource: StringResource, environment: ResourceEnvironment): ResourceItem =
        resource.getResourceItemByEnvironment(environment)

    val defaultSettings get() = getResourceEnvironment
}

object ResourceTexts {
    /**
     * Suspends while reader loads the item's text.
     */
    suspend fun load(item: ResourceItem, reader: ResourceReader) = getStringItem(item, reader)
}

// The two LaunchedEffect blocks of paging-compose's collectAsLazyPagingItems (rememberFlowState copies it).
@Suppress("UNCHECKED_CAST")
fun ViewStoreCollector(context: CoroutineContext, store: ViewStore, unused: Any?): Function2<Any?, Any?, Any?> {
    // With no context given, collection runs in the launching scope; otherwise it first switches
    // to context.
    val block: suspend CoroutineScope.() -> Unit = {
        if (context == EmptyCoroutineContext) store.collectPagingData() else withContext(context) { store.collectPagingData() }
    }
    // A suspend lambda with a receiver is also a two-argument function taking the scope and a
    // continuation, so the cast succeeds.
    return block as Function2<Any?, Any?, Any?>
}

/**
 * Same pattern as ViewStoreCollector, collecting load states instead of paging data.
 */
@Suppress("UNCHECKED_CAST")
fun ViewStoreStateCollector(context: CoroutineContext, store: ViewStore, unused: Any?): Function2<Any?, Any?, Any?> {
    val block: suspend CoroutineScope.() -> Unit = {
        if (context == EmptyCoroutineContext) store.collectLoadState() else withContext(context) { store.collectLoadState() }
    }
    return block as Function2<Any?, Any?, Any?>
}

// ContentLayout (a copy of LazyVerticalGrid): the defaults it reads and its column slots.
object GridStateDefaults {
    /**
     * Remembers a grid state that starts at item 0 with offset 0.
     */
    fun rememberState(composer: androidx.compose.runtime.Composer) = UiHelpersBridge.rememberLazyGridState(composer)
}

object FlingDefaults {
    fun behavior(composer: androidx.compose.runtime.Composer) = UiHelpersBridge.flingBehavior(composer)
}

object OverscrollDefaults {
    fun effect(composer: androidx.compose.runtime.Composer) = UiHelpersBridge.rememberOverscrollEffect(composer)
}

object Paddings {
    /**
     * all is taken as dp: 8f gives 8 dp on every side.
     */
    fun uniform(all: Float): PaddingValues = PaddingValues(Dp(all))

    /** padding(horizontal, vertical) with its default mask; the defaults are 0 dp. */
    fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    /** padding(start, top, end, bottom) with its default mask; the defaults are 0 dp. */
    fun only(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
}

// The inlined Box/Column node emission of StatusLabel, RankBadge and LoadingSkeleton.
object BoxLayout {
    /**
     * With propagateMinConstraints true, the box passes its incoming minimum size on to the child.
     */
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        UiKitNodes.boxMeasurePolicy(alignment, propagateMinConstraints)

    /**
     * Emits a Box with no content, so modifier alone decides its size.
     */
    fun emptyBox(modifier: Modifier, composer: Composer, changed: Int) = UiHelpersBridge.box(modifier, composer, changed)
}

object ColumnLayout {
    /**
     * Builds the Column measure policy for the arrangement and alignment within the current
     * composition.
     */
    fun measurePolicy(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ComposeLayoutBridge.columnPolicy(vertical, horizontal, composer, changed)
}

object LayoutKit {
    /**
     * Resolves composed modifiers against composer before they are set on a node.
     */
    fun materialize(composer: Composer, modifier: Modifier): Modifier = UiKitNodes.materialize(composer, modifier)

    /** BoxWithConstraints(modifier, alignment) { content }. */
    fun host(modifier: Modifier?, alignment: Alignment?, content: Any, composer: Composer, changed: Int, mask: Int) =
        UiHelpersBridge.boxWithConstraints(modifier, alignment, content, composer, changed, mask)
}

object UiSupport {
    fun invalidApplier() = UiKitNodes.invalidApplier()

    fun pressScale(modifier: Modifier, scale: Float, onClick: Function0<*>): Modifier = pressScaleModifier(modifier, scale, onClick)
}

object BoxScopeImpl {
    /**
     * Borrows BoxScopeInstance to use align outside a Box's content lambda; the modifier only
     * takes effect on a direct child of a Box.
     */
    fun align(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }
}

/**
 * width and height go through this package's own helpers, not Modifier.width and Modifier.height
 * directly.
 */
object Sizes {
    fun width(modifier: Modifier, width: Float): Modifier = unnamed.width(modifier, width)

    fun height(modifier: Modifier, height: Float): Modifier = unnamed.height(modifier, height)

    /**
     * Both values are dp: size(m, 40f, 60f) gives 40 dp wide and 60 dp high.
     */
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    /**
     * fraction 0.5f fills half the available width; 1f fills all of it.
     */
    fun fill(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}

/** The slot calculation of LazyVerticalGrid's rememberColumnWidthSums ([kind] is the R8 lambda kind). */
fun SlotLambdas(kind: Int, columns: GridCells, spacing: Arrangement.Horizontal): Density.(Constraints) -> LazyGridSlots = { constraints ->
    check(constraints.maxWidth != Constraints.Infinity) { "LazyVerticalGrid's width should be bound by parent." }
    val gridWidth = constraints.maxWidth
    with(columns) {
        // Column widths come from columns, given the full width and the spacing in px. For
        // GridCells.Fixed(3) at 300 px with no spacing, each column is 100 px.
        calculateCrossAxisCellSizes(gridWidth, spacing.spacing.roundToPx()).toIntArray().let { sizes ->
            val positions = IntArray(sizes.size)
            // Fills positions with each column's start x, laid out left to right: 0, 100 and 200
            // for the example above.
            with(spacing) { arrange(gridWidth, sizes, LayoutDirection.Ltr, positions) }
            // sizes and positions pair up index by index, one entry per column.
            LazyGridSlots(sizes, positions)
        }
    }
}

object States {
    /**
     * Remembered at this call site: the State always reads the value passed on the latest
     * composition.
     */
    fun <T> rememberUpdated(value: T, composer: Composer): State<T> = UiHelpersBridge.rememberUpdatedState(value, composer)

    /**
     * Not remembered here, so the caller must remember it or a fresh state is made on every
     * recomposition.
     */
    fun <T> mutable(value: T) = mutableStateOf(value)

    /**
     * Recomputes only when a state read by calculation changes. It is not remembered here either.
     */
    fun <T> derived(calculation: () -> T): State<T> = derivedStateOf(calculation)
}

typealias ReadValue = State<Boolean>

/** Arrangement (R8 passes the object itself to LayoutShortcuts.spaced). */
object Arrangements {
    val topDown: Arrangement.Vertical = Arrangement.Top
    val centered = Arrangement.Center

    // Spaces children space dp apart and places the whole group by alignment when there is room
    // left over.
    fun spacedAligned(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical = Arrangement.spacedBy(Dp(space), alignment)
}

object LayoutShortcuts {
    /**
     * The gap comes from sdp(space), not from space directly.
     */
    fun spaced(space: Int, composer: Composer, changed: Int, arrangements: Arrangements): Arrangement.HorizontalOrVertical =
        Arrangement.spacedBy(Dp(sdp(space, changed, composer)))

    /** A skeleton bar [height] scaled dp high. */
    fun bar(height: Int, composer: Composer, changed: Int, modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier =
        ModifierEffects.shaded(modifier.height(Dp(sdp(height, changed, composer))), shape)
}

// The Composer under the made-up names UiHelpers' Compose output calls it by (the Composer letters).
fun Composer.startRestart(key: Int): Composer = startRestartGroup(key)
/**
 * Each startRestart has to be closed by endRestart in the same composable.
 */
fun Composer.endRestart() = endRestartGroup()
/**
 * startReplace is closed by endGroup(false).
 */
fun Composer.startReplace(key: Int) = startReplaceGroup(key)
@Suppress("DEPRECATION")
fun Composer.startReplaceable(key: Int) = startReplaceableGroup(key)
/**
 * node true closes a node group with endNode and false closes a replace group, so it must match
 * what was started.
 */
fun Composer.endGroup(node: Boolean) = if (node) endNode() else endReplaceGroup()
/**
 * These report whether value differs from the one stored at this slot, and store it.
 */
fun Composer.changedBoolean(value: Boolean) = changed(value)
fun Composer.changedFloat(value: Float) = changed(value)
fun Composer.changedInt(value: Int) = changed(value)
/**
 * True when the default-argument values must be recomputed.
 */
fun Composer.defaultsInvalid() = defaultsInvalid
/** The first commit passes shouldExecute's arguments the other way round. */
fun Composer.shouldExecute(flags: Int, changed: Boolean) = shouldExecute(changed, flags)
/**
 * The marker a remembered slot holds before its first value is stored.
 */
object ComposerDefaults { val empty: Any get() = Composer.Empty }
/**
 * topStart and center are two-dimensional, start and centerHorizontally are horizontal, and top is
 * vertical.
 */
object Alignments {
    val topStart = Alignment.TopStart
    val center = Alignment.Center
    val start = Alignment.Start
    val top = Alignment.Top
    val centerHorizontally = Alignment.CenterHorizontally
}

// The inlined Layout() node emission: the node's constructor and setters, Updater.
object NodeSetters {
    /**
     * Each getter fetches the setter from UiKitNodes again on every access.
     */
    val factory get() = UiKitNodes.constructor()
    val setMeasurePolicy get() = UiKitNodes.setMeasurePolicy()
    val setLocals get() = UiKitNodes.setLocals()
    val setKeyHash get() = UiKitNodes.setCompositeKeyHash()
    val setModifier get() = UiKitNodes.setModifier()
    /** An older node hook; Compose 1.9 has no counterpart. */
    val applyKeyHash: Any? = null
}
object NodeUpdater {
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = unnamed.setNodeValue(composer, value, block)
    /**
     * setKey goes through the same setNodeValue, with the composite key hash as the value.
     */
    fun <T> setKey(composer: Composer, hash: Int, block: T.(Int) -> Unit) = unnamed.setNodeValue(composer, hash, block)
    /** Runs NodeSetters.applyKeyHash: nothing in Compose 1.9. */
    fun reconcile(composer: Composer, block: Any?) {}
}
object KeyUpdates {
    /**
     * Sets the key hash through setNodeValue, just as NodeUpdater.setKey does.
     */
    fun <T> setAndReconcile(hash: Int, composer: Composer, block: T.(Int) -> Unit, composer2: Composer, apply: Any?) =
        unnamed.setNodeValue(composer, hash, block)
}
object Effects {
    /**
     * Hands key and block to the effects bridge; the three-key form takes the Composer last.
     */
    fun launchWithKey(composer: Composer, key: Any?, block: Function2<*, *, *>) = unnamed.ComposeEffectsBridge.launchedEffect(composer, key, block)
    fun launchWithThreeKeys(key1: Any?, key2: Any?, key3: Any?, block: Function2<*, *, *>, composer: Composer) =
        unnamed.ComposeEffectsBridge.launchedEffect3(key1, key2, key3, block, composer)
}

// ViewportHint's fields and NavigatorProvider's addNavigator under their R8 names (UiHelpers' paging and nav copies).
val androidx.paging.ViewportHint.c: Int get() = originalPageOffsetFirst
/**
 * c reads originalPageOffsetFirst and d reads originalPageOffsetLast, the page offsets of the
 * first and last presented items.
 */
val androidx.paging.ViewportHint.d: Int get() = originalPageOffsetLast
/**
 * a gives how many presented items lie beyond the anchor in the direction of loadType.
 */
fun androidx.paging.ViewportHint.a(loadType: androidx.paging.LoadType): Int = presentedItemsBeyondAnchor(loadType)
/**
 * a registers navigator with this provider.
 */
fun androidx.navigation.NavigatorProvider.a(navigator: androidx.navigation.Navigator<out androidx.navigation.NavDestination>) =
    addNavigator(navigator)
