/*
 * Adapts UiKitLibBridge.setUpdateBlock to a two-argument function object and passes both arguments
 * through unchanged.
 */
package unnamed


object SetUpdateBlockLambda : Function2<Any, Function1<Any?, Unit>, Unit> {
    override fun invoke(p1: Any, p2: Function1<Any?, Unit>) {
        UiKitLibBridge.setUpdateBlock(p1, p2)
    }
}
