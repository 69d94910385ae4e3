package unnamed

internal object ComposableSingletons {
    val lambdaContent: KeyedLambda =
        KeyedLambda(
            210148896,
            false,
            ComposableSingletons::emptyContent,
        )

    private fun emptyContent(
        composer: Composer,
        changed: Int,
    ) {
        val impl = composer as DefaultComposer
        // When the changed flags allow skipping, the whole group is skipped; the executed branch
        // only reads a marker.
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val marker = CompositionDefaults.marker
        } else {
            impl.skipToGroupEnd()
        }
    }
}
