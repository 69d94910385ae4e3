package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Builds the IO coroutine scope that background trackers launch on. */
class ScopeFactory : () -> CoroutineScope {
    override fun invoke(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
