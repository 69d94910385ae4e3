package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ViewBoundCoroutineScope(
    val view: View,
    val owner: uxa,
    val scope: CoroutineScope
) : CoroutineScope by scope, j48 {

    val pending = AtomicReference<Any?>(null)

    override fun a(): View = view

    /**
     * Returns Nothing, so it never completes normally and only ends by throwing.
     */
    override suspend fun b(request: sr5): Nothing =
        coroutineScope(ns9(oi(request, this), pending, qi(this, null), null))
}
