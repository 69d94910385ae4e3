package unnamed

/**
 * Adapts a plain suspend block to a function that takes a ScopedSource.
 */
private class WithScopeBlock<T>(
  private val block: suspend () -> T
) : suspend (ScopedSource) -> T {
  // The scope is not used; only the block is run and its result returned.
  suspend override operator fun invoke(
    scope: ScopedSource
  ): T {
    return block()
  }
}
