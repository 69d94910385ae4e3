package unnamed

class ForwardSideEffect(
    private val owner: GraphElement,
    private val handler: ScopeVm
) : (PlaceableItem.Scope) -> Unit {
    /**
     * Placement uses only owner and handler. The scope argument does not affect it.
     */
    override fun invoke(input: PlaceableItem.Scope) {
        ComposeFactory.place(owner, handler)
    }
}
