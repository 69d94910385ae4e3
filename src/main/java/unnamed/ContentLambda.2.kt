package unnamed

object ContentLambda : Function2<Composer1, Int, Unit> {
    override fun invoke(composer: Composer1, changed: Int) {
        // Throws ClassCastException if the composer is not a Composer2.
        val composerImpl = composer as Composer2
        // Runs the body only when the group must be recomposed, otherwise skips it
        if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            KeybindingContainerNode.value
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
