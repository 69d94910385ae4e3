package unnamed

/**
 * Ignores the segment and always returns a spec built from the same fixed arguments.
 */
object DefaultSpecProvider : Function1<PairMatcher, Any?> {
    override fun invoke(p1: PairMatcher): Any? = AnimationSpecs.createSpec(0f, 0f, null, 7)
}
