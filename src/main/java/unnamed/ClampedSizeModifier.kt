package unnamed

internal class ClampedSizeModifier(
    minSize: Int,
    maxSize: Float,
    valueState: () -> Int,
) : ContentRef(minSize, maxSize) {

    private val sizeProvider = StateHelpers.holdState(valueState)

    override fun getSize(): Int = sizeProvider.value()

    companion object {
        val saver: SaverPair<ClampedSizeModifier, Triple<Int, Float, Int>> =
            UiHelpers.combineFunctions(
                {
                    // Saves the current size, not the state lambda.
                    Triple(first = it.lbound, second = it.ubound, third = it.getSize())
                },

                {
                    // The restored instance returns the saved size as a constant, so it no longer
                    // follows the original state.
                    ClampedSizeModifier(
                        minSize = it.first,
                        maxSize = it.second,
                        valueState = { it.third })
                },
            )
    }
}
