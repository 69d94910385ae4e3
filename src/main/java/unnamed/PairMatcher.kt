/*
 * Matches a pair of values against getFirst and getSecond, using equals on each.
 */
package unnamed

interface PairMatcher {

    fun matches(first: Any?, second: Any?): Boolean =
        first == getFirst() && second == getSecond()

    fun getFirst(): Any?
    fun getSecond(): Any?
}
