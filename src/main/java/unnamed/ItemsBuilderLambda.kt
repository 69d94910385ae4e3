package unnamed

import androidx.compose.ui.layout.Placeable as ItemModel

import androidx.compose.ui.layout.Placeable

/** Adds each of [items] to the builder, in order, at offset 0, 0. */
internal class ItemsBuilderLambda(
    private val items: List<ItemModel>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(builder: Placeable.PlacementScope) {
        for (item in items) {
            // Items are added in list order; an empty list adds nothing.
            with(builder) { item.place(0, 0) }
        }
    }
}
