/*
 * The condition is met when owner accepts the Ref's current entry at the fixed index, and the Ref
 * is read again on each check.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ItemPredicate2(
    private val owner: EntryHost,
    private val element: Ref.ObjectRef<EntryList.Entry>,
    private val index: Int
) : EntryCondition {

    override fun isMet(): Boolean {
        val entry = element.element
        return owner.acceptsEntry(entry, index)
    }
}
