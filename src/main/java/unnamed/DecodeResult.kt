package unnamed

/**
 * The result of decoding an image.
 * */
public data class DecodeResult(
    /**
     * The decoded image.
     */
    val image: LayerDrawer,

    /**
     * Set to true if the sample operation was applied.
     */
    val isSampled: Boolean,
)
