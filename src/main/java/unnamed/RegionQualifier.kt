/*
 * A Qualifier that is equal only to another RegionQualifier of the exact same class with the same
 * region string. hashCode follows from region alone.
 */
package unnamed

class RegionQualifier(
    val region: String
) : Qualifier {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as RegionQualifier
        return region == other.region
    }

    override fun hashCode(): Int = region.hashCode()

    override fun toString(): String = "RegionQualifier(region='$region')"
}
