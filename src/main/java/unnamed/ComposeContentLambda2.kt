/*
 * A Compose content body that either skips to its group end or provides true for a boolean
 * composition local around a remembered ContentLambda built from the two holders.
 */
package unnamed

class ComposeContentLambda2(
    val stateHolder: StateHolder,
    val playerHolder: PlayerHolder,
) : Function2<Composer2, Int, Unit> {
    override fun invoke(
        composer: Composer2,
        intValue: Int,
    ) {
        val activeComposer = composer as ActiveComposer
        // The low bits of intValue feed the skip check: for example, 2 gives (0, false) and 3
        // gives (1, true).
        if (activeComposer.shouldExecute(intValue and 1, intValue and 3 != 2)) {
            LocalProvider.provide(
                BooleanLocals.local.provides(true),
                BundleFactory.rememberLambda(1022273628, ContentLambda(stateHolder, playerHolder), activeComposer),
                activeComposer,
                56
            )
        } else {
            activeComposer.skipToGroupEnd()
        }
    }
}
