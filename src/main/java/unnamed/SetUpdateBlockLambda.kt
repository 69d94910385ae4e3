package unnamed

object SetUpdateBlockLambda : Function2<ViewHostNode, Function1<Any?, Unit>, Unit> {
    override fun invoke(p1: ViewHostNode, p2: Function1<Any?, Unit>) {
        // Installs p2 as the update block on the holder looked up for p1.
        ViewHolderLookup.requireHolder(p1).setUpdateBlock(p2)
    }
}
