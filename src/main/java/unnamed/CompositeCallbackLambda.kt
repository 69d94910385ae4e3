/*
 * Provides one Function1 shared by several callers: caseIndex picks the behaviour, and results
 * pass through the shared resultRef cell.
 */
package unnamed

import android.os.Bundle
import kotlinx.serialization.json.JsonElement
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

// Shared callback whose behaviour is selected by caseIndex.
class CompositeCallbackLambda(private val resultRef: Ref.ObjectRef<Any?>, private val caseIndex: Int) :
    Function1<Any?, Any?> {
    /**
     * Cases 0 to 2, like the else branch, keep the value passed in as the result.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> { resultRef.element = p1; Unit }
        1, 2 -> { resultRef.element = p1; Unit }
        // Reads resultRef as a nullable Bundle without changing it. Returns true when there is no
        // bundle or the bundle lacks the key.
        3 -> {
            val key = p1 as String
            val bundle = resultRef.element as Bundle?
            bundle == null || !bundle.containsKey(key)
        }
        // Appends each visited node to a list held in resultRef and creates the list on the first
        // call. It then skips that node's subtree, so no match nested inside another is collected.
        4 -> {
            val info = p1 as TraversableNode
            val node = info.node
            val list = resultRef.element as MutableList<Any?>?
            resultRef.element = if (list != null) {
                list.add(node)
                list
            } else {
                mutableListOf<Any?>(node)
            }
            TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        }
        else -> { resultRef.element = p1 as JsonElement; Unit }
    }
}
