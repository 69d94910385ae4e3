package unnamed

import kotlin.jvm.internal.Lambda

class ReleaseBlockSetter : Lambda<Unit>(2), Function2<UiNode, Function1<Any?, Unit>, Unit> {

    /**
     * Stores the block on the node's holder; INSTANCE is shared by all callers.
     */
    override fun invoke(node: UiNode, block: Function1<Any?, Unit>) {
        ViewHolders.requireHolder(node).setReleaseBlock(block)
    }

    companion object {
        @JvmField
        val INSTANCE = ReleaseBlockSetter()
    }
}
