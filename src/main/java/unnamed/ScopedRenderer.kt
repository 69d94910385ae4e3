/*
 * Forwards everything to the delegate renderer except render, which wraps each request in an
 * InterceptorsCollector and runs it through a LatestJobLauncher inside a fresh coroutine scope.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope

/**
 * Decorator over [delegate] that runs each render request through [sessionFactory]
 * inside its own coroutine scope, sharing [pendingRef] between requests.
 */
class ScopedRenderer(
    private val delegate: ViewRenderer,
    private val pendingRef: AtomicReference<RenderState>,
    private val sessionFactory: StateCollector,
) : ViewRenderer by delegate {
    override fun getView(): View = delegate.getView()

    override suspend fun render(request: RenderRequest) {
        val session = InterceptorsCollector(sessionFactory, request, delegate, null)
        // coroutineScope suspends until every child started by the launcher finishes, and every
        // request gets the same pendingRef.
        coroutineScope(LatestJobLauncher(RenderScopeKey.instance, pendingRef, session, null))
    }

    override val coroutineContext: CoroutineContext get() = delegate.coroutineContext
}
