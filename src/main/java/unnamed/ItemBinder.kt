/*
 * A placement block that puts every Placeable in the list at offset (0, 0), so all items stack at
 * the parent's origin in list order.
 */
package unnamed

import androidx.compose.ui.layout.Placeable as PlaceableItem

import androidx.compose.ui.layout.Placeable

import kotlin.jvm.internal.Lambda

private class ItemBinder(
	private val items: List<PlaceableItem>
) : Lambda<Unit>(1), Function1<Any?, Unit> {

	override fun invoke(builder: Any?) {
		// Throws ClassCastException if builder is not a Placeable.PlacementScope.
		builder as Placeable.PlacementScope
		val count = items.size
		for (index in 0 until count) {
			val node = items[index]
			// with(builder) supplies the PlacementScope receiver that place needs.
			with(builder) { node.place(0, 0) }
		}
	}
}
