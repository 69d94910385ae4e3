// Written: names the first-commit copy unnamed/PlaceableRowFactory.java (foundation 1.9.4
// LazyGrid's measuredItemProvider, rememberLazyGridMeasurePolicy$1$1$measuredItemProvider$1, javap -c) builds on.
// Java can't override LazyGridMeasuredItemProvider.createItem-O3s9Psw (a name mangled for Constraints), so
// LazyItemFactory overrides it and hands the call to the copy's createPlaceable.
@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE",
    "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNUSED_PARAMETER",
)

package unnamed.composelibs12

import androidx.compose.foundation.lazy.grid.LazyGridItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

/** The grid's item provider (LazyGridItemProvider) under the copy's name. */
interface ItemContentProvider : LazyGridItemProvider

/** The lazy layout's measure scope (LazyLayoutMeasureScope; R8 merged it into its one implementation). */
interface MeasureScopeApi {
    val measureScope: LazyLayoutMeasureScope
}

/** The measure scope's implementation; `scope` is what the copy reads the layout direction from. */
class MeasureScopeImpl(@JvmField val scope: LazyLayoutMeasureScope) : MeasureScopeApi {
    override val measureScope: LazyLayoutMeasureScope get() = scope
}

/** The LazyGridState the provider reads; `lineConfig` is its item animator (LazyGridState.itemAnimator). */
class AgeCountModel(state: LazyGridState) {
    @JvmField
    val lineConfig: LazyLayoutItemAnimator<LazyGridMeasuredItem> = state.itemAnimator
}

/** The LazyGridMeasuredItem the copy builds; the arguments are the library constructor's, in its order. */
class PackedSize(
    index: Int,
    key: Any,
    isVertical: Boolean,
    crossAxisSize: Int,
    mainAxisSpacing: Int,
    reverseLayout: Boolean,
    layoutDirection: LayoutDirection,
    beforeContentPadding: Int,
    afterContentPadding: Int,
    placeables: List<Placeable>,
    visualOffset: Long,
    contentType: Any?,
    animator: LazyLayoutItemAnimator<LazyGridMeasuredItem>,
    constraints: Long,
    lane: Int,
    span: Int,
    marker: Any?,
) {
    @JvmField
    val item = LazyGridMeasuredItem(
        index, key, isVertical, crossAxisSize, mainAxisSpacing, reverseLayout, layoutDirection,
        beforeContentPadding, afterContentPadding, placeables, IntOffset(visualOffset), contentType, animator,
        Constraints(constraints), lane, span,
    )
}

/** LazyGridMeasuredItemProvider whose createItem calls the copy's createPlaceable. */
abstract class LazyItemFactory(itemProvider: ItemContentProvider, measureScope: MeasureScopeApi, defaultMainAxisSpacing: Int) :
    LazyGridMeasuredItemProvider(itemProvider, measureScope.measureScope, defaultMainAxisSpacing) {

    abstract fun createPlaceable(
        index: Int, key: Any, contentType: Any?, crossAxisSize: Int, mainAxisSpacing: Int,
        placeables: List<Placeable>, constraints: Long, lane: Int, span: Int,
    ): PackedSize

    override fun createItem(
        index: Int, key: Any, contentType: Any?, crossAxisSize: Int, mainAxisSpacing: Int,
        placeables: List<Placeable>, constraints: Constraints, lane: Int, span: Int,
    ): LazyGridMeasuredItem =
        createPlaceable(index, key, contentType, crossAxisSize, mainAxisSpacing, placeables, constraints.value, lane, span).item
}
