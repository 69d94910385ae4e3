package unnamed

class LayoutNodeUpdate(val node: LayoutItem) : Function1<LayoutItem.Scope, Unit> {
    override fun invoke(scope: LayoutItem.Scope) {
        // Places the wrapped node at offset (0, 0) in the given scope.
        LayoutItem.Scope.place(scope, node, 0, 0)
    }
}
