package unnamed

// equals, hashCode and toString ("StartOffsetType(value=...)") are generated for the value class
@kotlin.jvm.JvmInline
value class StartOffsetType private constructor(@Suppress("unused") private val value: Int) {

    /**
     * An empty companion lets values be declared elsewhere as extensions on
     * StartOffsetType.Companion.
     */
    companion object
}
