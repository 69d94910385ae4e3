/*
 * Suspend function object that, when invoked, collects a flow built from flowSource and hands each
 * emission to an InterceptorCollectAction tied to stateOwner and interceptorsHolder. collectLatest
 * cancels handling of an older value when a newer one arrives, so invoke is meant to suspend
 * indefinitely.
 */
package unnamed

import unnamed.TextInputCopyParts as BundleKeyErrors

import kotlinx.coroutines.flow.collectLatest

class InterceptorsCollector : suspend (Unit) -> Unit {

    val flowSource: StateCollector
    val stateOwner: CoroutineContextHolder
    val interceptorsHolder: InterceptorsHolder

    constructor(
        flowSource: StateCollector,
        stateOwner: CoroutineContextHolder,
        interceptorsHolder: InterceptorsHolder
    ) {
        this.flowSource = flowSource
        this.stateOwner = stateOwner
        this.interceptorsHolder = interceptorsHolder
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(trigger: Unit) {
        FlowFactory.create(InterceptorFlow(this@InterceptorsCollector.flowSource)).collectLatest(
            InterceptorCollectAction(this@InterceptorsCollector.stateOwner, this.interceptorsHolder, null)
                as suspend (Any?) -> Unit
        )
        // Reached only if the flow completes normally, which is treated as a broken invariant and
        // ends in an illegal-state error.
        BundleKeyErrors.illegalState("Interceptors flow should never terminate.")
    }
}
