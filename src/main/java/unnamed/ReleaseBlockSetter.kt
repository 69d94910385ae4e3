/*
 * A two-argument function object that passes a node and its release block to
 * UiKitLibBridge.setReleaseBlock, with one shared INSTANCE exposed as a static field.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ReleaseBlockSetter : Lambda<Unit>(2), Function2<Any, Function1<Any?, Unit>, Unit> {

    override fun invoke(node: Any, block: Function1<Any?, Unit>) {
        UiKitLibBridge.setReleaseBlock(node, block)
    }

    companion object {
        @JvmField
        val INSTANCE = ReleaseBlockSetter()
    }
}
