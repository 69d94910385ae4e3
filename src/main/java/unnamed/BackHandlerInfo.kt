/*
 * Gives a navigation entry value equality: two instances are equal only when both the owner and
 * the composite key are equal.
 */
package unnamed

class BackHandlerInfo(
    val owner: Any,
    val compositeKey: Long
) : NavigationEntry() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackHandlerInfo) return false

        // If objects are different, or keys are different, they are not equal.
        if (owner != other.owner) return false
        if (compositeKey != other.compositeKey) return false

        return true
    }

    /**
     * Combines the same two fields that equals compares, so equal instances always share a hash.
     */
    override fun hashCode(): Int {
        return 31 * owner.hashCode() + compositeKey.hashCode()
    }

    override fun toString(): String = "BackHandlerInfo(owner=$owner, compositeKey=$compositeKey)"
}
