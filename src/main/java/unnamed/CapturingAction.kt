/*
 * When invoked, stores itemSource's current snapshot in resultRef so callers can read it
 * afterwards.
 */
package unnamed

import kotlin.jvm.internal.Ref

// Kotlin class for action lambda
class CapturingAction(private val resultRef: Ref.ObjectRef<PanelState>, private val itemSource: ItemSource) : Function0<Unit> {
    override fun invoke() {
        resultRef.element = itemSource.currentSnapshot()
    }
}
