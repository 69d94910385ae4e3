@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.runtime.DerivedState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import story.tv.drama.reels.feature.videoplayersettings.domain.DataSaverInfo

// Small pieces ExploreContentLambda2 / ExploreLambda use that no file holds.

val settingsTitleColor: Long = Color.White.value.toLong()

fun settingsSpacing(space: Float): Arrangement.Vertical = Arrangement.spacedBy(Dp(space), Alignment.Top)

/** The settings sheet's options: one radio row each ([selected] is checked); a click hands the index to onItemClick. */
@Composable
fun OptionsList(selected: Int, items: List<*>, onItemClick: Function1<Any?, Any?>) {
    items.forEachIndexed { index, option ->
        Row(Modifier.fillMaxWidth().clickable { onItemClick(index) }, verticalAlignment = Alignment.CenterVertically) {
            RadioButton(index == selected, null)
            Text((option as? DataSaverInfo)?.title ?: option.toString(), color = Color.White)
        }
    }
}

// ExploreLambda kind 4: the content type of LazyGridScope.items(items) (default: null for every item).
class InterstitialItemKey(private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index].let { null }
}

/** ExploreLambda kind 4's items(count, key, contentType, itemContent) (span left at its default); its content is a composable lambda. */
fun androidx.compose.foundation.lazy.grid.LazyGridScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    ExploreDBridge.gridItems(this, count, key, contentType, itemContent)

// ExploreLambda kind 1 (a measured list reporting its item sizes; no library class found with these members).
class ListState(val orientation: Orientation)
interface MeasuredContent
object ItemMeasurer {
    interface Scope : MeasuredContent {
        val measuredItems: Collection<*>?
        fun itemSize(index: Int): Long
    }
}
fun ScrollOffset(index: Int, size: Int) = ScrollOffset((index.toLong() shl 32) or (size.toLong() and 0xFFFFFFFFL))

// ExploreLambda kind 2: item content of the list it builds (the real item body is in no file).
class IndexedItemContent(val index: Int, val list: List<*>, val onItem: Function1<Any?, Any?>) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, item: Any?, composer: Any?, changed: Any?) = Unit
}

// ExploreLambda kind 6: the runtime's recompose-scope cleanup (its real fields are private to the runtime).
typealias ScopeMap = MutableObjectIntMap<Any>
internal typealias DerivedValue = DerivedState<*>
interface ScopeOwner
class ScopeUpdate(var currentToken: Int, var trackedInstances: ScopeMap?, var trackedDependencies: MutableSet<Any?>?)
class ObserverOwner(val observations: HashMap<Any?, MutableSet<Any?>>, val derivedStates: HashMap<Any?, MutableSet<Any?>>) : ScopeOwner
object ObservationMaps {
    fun removeValue(map: HashMap<Any?, MutableSet<Any?>>, key: Any?, value: Any?) {
        val values = map[key] ?: return
        values.remove(value)
        if (values.isEmpty()) map.remove(key)
    }
    fun removeKey(map: HashMap<Any?, MutableSet<Any?>>, key: Any?) { map.remove(key) }
}

// ExploreLambda else kind: text field vertical scroll layout (the library's class and helper are file-private).
internal class MeasureSpec(
    val layout: TextFieldScrollerPosition, val constraints: Int, val density: TransformedText,
    val anchorProvider: () -> TextLayoutResultProxy?,
)
object LayoutUtils {
    /** The cursor rect at offset, at least 2 dp wide, mirrored for rtl. */
    fun cursorRect(density: Density, offset: Int, transformed: TransformedText, layout: TextLayoutResult?, rtl: Boolean, width: Int): Rect {
        val rect = layout?.getCursorRect(transformed.offsetMapping.originalToTransformed(offset)) ?: Rect.Zero
        val thickness = with(density) { 2.dp.roundToPx() }
        val left = if (rtl) width - rect.left - thickness else rect.left
        return rect.copy(left = left, right = left + thickness)
    }
}
