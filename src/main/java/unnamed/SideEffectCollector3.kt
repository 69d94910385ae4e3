/*
 * Sends the NavigateToSuccess side effect through the handler when result succeeded and does
 * nothing on failure.
 */
package unnamed

import unnamed.PaymentSideEffect as OrderSideEffect

class SideEffectCollector3(
    private val handler: CreateOrderHandler,
    private val result: Result<Any?>,
) {
    fun run() {
        // A failed result returns before onSideEffect is read.
        if (result.isFailure) return
        val sideEffect3 = handler.onSideEffect
        sideEffect3.invoke(OrderSideEffect.NavigateToSuccess)
    }
}
