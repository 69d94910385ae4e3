package unnamed

/** Matches values whose [mapper] result equals [expected]. */
class EqualityPredicate(@JvmField val expected: Any?, @JvmField val mapper: Function1<Any?, Any?>) :
    ValueMatcher {
    /**
     * Uses ==, so a null mapper result matches only a null [expected].
     */
    public override fun test(actual: Any?): Boolean =
        mapper.invoke(actual) == expected
}
