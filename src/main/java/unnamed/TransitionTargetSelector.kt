package unnamed

class TransitionTargetSelector(
    private val primary: EnterSpec,
    private val secondary: ExitSpec,
) : (PairMatcher) -> Any? {

    /**
     * PreEnter to Visible uses the primary spec and Visible to PostExit the secondary; any other
     * pair, or a missing segment, gets the default spec.
     */
    override fun invoke(matcher: PairMatcher): Any? = when {
        matcher.matches(EnterExitState.PreEnter, EnterExitState.Visible) ->
            primary.details().segment?.spec ?: DispatcherProvider.defaultSpec
        matcher.matches(EnterExitState.Visible, EnterExitState.PostExit) ->
            secondary.details().segment?.spec ?: DispatcherProvider.defaultSpec
        else -> DispatcherProvider.defaultSpec
    }
}
