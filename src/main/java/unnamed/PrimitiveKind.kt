/*
 * Sealed type with exactly two singleton kinds, so a when over it is exhaustive with two branches.
 * Each kind matches only itself in equals, returns a fixed hash code and prints as "Short" or
 * "Long".
 */
package unnamed

sealed class PrimitiveKind {
    object SHORT : PrimitiveKind() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is SHORT
        }

        override fun hashCode(): Int {
            return -1322346402
        }

        override fun toString(): String {
            return "Short"
        }
    }

    object LONG : PrimitiveKind() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is LONG
        }

        override fun hashCode(): Int {
            return 1342615130
        }

        override fun toString(): String {
            return "Long"
        }
    }
}
