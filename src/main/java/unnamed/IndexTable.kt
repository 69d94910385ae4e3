package unnamed

/**
 * The receiver of KoinDefinitionDispatcher 16-19 (an index-to-value table; the library class it stands for is
 * not identified): each lookup takes an index.
 */
interface IndexTable {
    fun toVariantIndex(index: Int): Int
    fun valueAt(index: Int): Any?
    fun lowerBound(index: Int): Int
    fun offsetOf(index: Int): Int
}
