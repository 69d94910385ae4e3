/*
 * Checks whether the item at index is selected, returning the answer and also saving it in
 * resultRef.
 */
package unnamed

import kotlin.jvm.internal.Ref

// Kotlin class for checker lambda
class CapturingChecker(private val resultRef: Ref.ObjectRef<Boolean>, private val index: Int) : Function1<ItemSource, Boolean> {
    override fun invoke(item: ItemSource): Boolean {
        val selected = item.isItemSelected(index)
        resultRef.element = selected
        return selected
    }
}
