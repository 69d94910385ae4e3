package unnamed

class ContentLambda(
    private val onClick: () -> Unit,
    private val style: Style,
    private val content: (Composer, Int) -> Unit,
    private val flags: Int,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // flags or 1 forces bit 0 on before interleaving. changedFlags is passed through
        // unchanged.
        val i = UiHelpers.interleaveBits(flags or 1)
        BundleFactory.createContent(
            onClick,
            style,
            content,
            composer,
            i,
            changedFlags
        )
    }

}
