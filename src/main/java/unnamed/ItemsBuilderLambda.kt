package unnamed

/** Adds each of [items] to the builder, in order, at offset 0, 0. */
internal class ItemsBuilderLambda(
    private val items: List<ItemModel>,
) : (ItemModel.Builder) -> Unit {
    override fun invoke(builder: ItemModel.Builder) {
        for (item in items) {
            // Items are added in list order; an empty list adds nothing.
            ItemModel.Builder.addItem(builder, item, 0, 0)
        }
    }
}
