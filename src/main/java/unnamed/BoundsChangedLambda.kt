/*
 * Stores four new edges into the host's shared bounds rect, then reports that same rect with the
 * host view and the params' semantics id.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class BoundsChangedLambda(
	private val host: BoundsHost,
	private val params: NodeHandle
) : Lambda<Unit>(4), QuadCallback<Int, Int, Int, Int, Unit> {

	override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
		host.bounds.set(left, top, right, bottom)
		val renderer = host.manager
		val inflatedView = host.view
		// Casts params to ComposeFactory and manager to ViewBoundsNotifier; any other type throws
		// ClassCastException.
		val parcelable = (params as ComposeFactory).semanticsId
		val snapshotRect = host.bounds
		(renderer as ViewBoundsNotifier).notifyViewBounds(inflatedView, parcelable, snapshotRect)
	}
}
