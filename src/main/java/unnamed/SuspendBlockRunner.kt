package unnamed

class SuspendBlockRunner(
    private val block: suspend ((ScopeProvider.ScopeBuilder) -> Unit) -> Unit,
    private val context: kg9
) : suspend (vx6) -> Unit {
    override suspend fun invoke(scope: vx6) {
        // Each call wraps the given scope and context in a fresh builder.
        block(MergeHeadersAction(9, scope, context))
    }
}
