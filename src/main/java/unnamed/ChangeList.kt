/*
 * Records Applier calls into two flat lists and later replays them onto a real applier. Each
 * recording method appends an opcode and its integer arguments to operations, and any node, block
 * or value to instances. playTo walks both lists with two cursors, so the order of appends in each
 * recording method must match the order of reads in its playTo branch. current always returns the
 * root, because up and down are only written down and never followed while recording.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.collection.MutableIntList
import androidx.collection.MutableObjectList


import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.internal.RememberEventDispatcher
/**
 * An [Applier] that only records the operations it receives. The recorded operations are
 * replayed onto another applier by [playTo].
 */
internal class ChangeList<N>(private val root: N) : Applier<N> {
    /**
     * Opcode words, each followed by that operation's integer arguments; for example, move(2, 5,
     * 1) appends four words: MOVE, 2, 5, 1.
     */
    private val operations = MutableIntList()
    /**
     * Object arguments in call order: one node for each insert or down, and a block followed by a
     * value for each update.
     */
    private val instances = MutableObjectList<Any?>()

    override val current: N
        get() = root

    override fun insertTopDown(index: Int, instance: N) {
        operations.add(INSERT_TOP_DOWN)
        operations.add(index)
        instances.add(instance)
    }

    override fun insertBottomUp(index: Int, instance: N) {
        operations.add(INSERT_BOTTOM_UP)
        operations.add(index)
        instances.add(instance)
    }

    override fun move(from: Int, to: Int, count: Int) {
        operations.add(MOVE)
        operations.add(from)
        operations.add(to)
        operations.add(count)
    }

    override fun remove(index: Int, count: Int) {
        operations.add(REMOVE)
        operations.add(index)
        operations.add(count)
    }

    override fun up() {
        operations.add(UP)
    }

    override fun down(node: N) {
        operations.add(DOWN)
        instances.add(node)
    }

    override fun clear() {
        operations.add(CLEAR)
    }

    override fun reuse() {
        operations.add(REUSE)
    }

    /**
     * Routes the untyped apply through updateNode, so both record the same UPDATE_NODE entry.
     */
    override fun apply(block: N.(Any?) -> Unit, value: Any?) = updateNode(value, block)

    fun <V> updateNode(value: V, block: N.(V) -> Unit) {
        operations.add(UPDATE_NODE)
        instances.add(block)
        instances.add(value)
    }

    /**
     * Replays every recorded operation onto [applier] and empties the recording. A failure is
     * rethrown as an [ApplierPlaybackException] holding the index of the last operation word read.
     */
    @Suppress("UNCHECKED_CAST")
    fun playTo(applier: Applier<N>, rememberManager: RememberEventDispatcher) {
        val size = operations.size
        // Collects the current node at every REUSE, whether or not it is a lifecycle callback, so
        // a failure can report the nodes involved.
        val nodes = MutableObjectList<Any?>()
        var index = 0
        var instanceIndex = 0
        try {
            try {
                while (index < size) {
                    // Each branch reads exactly the argument words and instances its recording
                    // method wrote; reading one too many or too few would shift every later
                    // opcode.
                    when (operations[index++]) {
                        UP -> applier.up()
                        DOWN -> applier.down(instances[instanceIndex++] as N)
                        REMOVE -> applier.remove(operations[index++], operations[index++])
                        MOVE ->
                            applier.move(
                                operations[index++],
                                operations[index++],
                                operations[index++],
                            )
                        CLEAR -> applier.clear()
                        INSERT_BOTTOM_UP ->
                            applier.insertBottomUp(operations[index++], instances[instanceIndex++] as N)
                        INSERT_TOP_DOWN ->
                            applier.insertTopDown(operations[index++], instances[instanceIndex++] as N)
                        UPDATE_NODE -> {
                            val block = instances[instanceIndex++] as N.(Any?) -> Unit
                            val value = instances[instanceIndex++]
                            applier.apply(block, value)
                        }
                        REUSE -> {
                            val node = applier.current
                            if (node is ComposeNodeLifecycleCallback) {
                                // onReuse runs only when removing the node from pendingReuse
                                // succeeds, so a node that is not pending reuse is skipped.
                                if (rememberManager.pendingReuse.remove(node)) {
                                    node.onReuse()
                                }
                            }
                            nodes.add(node)
                            applier.reuse()
                        }
                    }
                }
                // Leftover instances mean the two lists were read out of step.
                if (instanceIndex != instances.size) {
                    reportRuntimeError("Applier operation size mismatch")
                }
                // The lists are emptied only on success; after a failure they stay intact and are
                // handed to the exception.
                instances.clear()
                operations.clear()
            } catch (e: Exception) {
                // Example: if move fails for an opcode at position 4, its three arguments have
                // already been read, so index is 8 and 7 is reported.
                throw ApplierPlaybackException(instances, nodes, operations, index - 1, e)
            }
        } finally {
            // Runs on success and on failure, so the target applier always gets its end-of-changes
            // call.
            applier.onEndChanges()
        }
    }

    /**
     * Opcode values stored in operations; each must be distinct for the when in playTo to pick the
     * right branch.
     */
    companion object {
        private const val UP = 0
        private const val DOWN = 1
        private const val REMOVE = 2
        private const val MOVE = 3
        private const val CLEAR = 4
        private const val INSERT_BOTTOM_UP = 5
        private const val INSERT_TOP_DOWN = 6
        private const val UPDATE_NODE = 7
        private const val REUSE = 8
    }
}
