/*
 * Maps each emitted pair of UPI metadata and PSP lists to a payment-method state on viewModel. An
 * empty PSP list gives NoUpiAppsInAutomatedFlow, otherwise the built app list goes into Success.
 * An exception thrown inside the try ends in Error.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StateCollector3(val viewModel: PaymentMethodsUseCase) :
    FlowCollector<Pair<List<UpiMetaDto>, List<UpiPsp>>> {
    override suspend fun emit(value: Pair<List<UpiMetaDto>, List<UpiPsp>>) {
        val phonePePspAppList = value.first
        val pspList = value.second

        try {
            // Only the PSP list is checked, so empty metadata with PSPs present still reaches
            // buildUpiAppList.
            if(pspList.isEmpty()){
                viewModel.onStateUpdate { PaymentMethodState.NoUpiAppsInAutomatedFlow }
            }else {
                val upiAppList =
                    UpiAppMapper.buildUpiAppList(phonePePspAppList, pspList)
                viewModel.onStateUpdate { PaymentMethodState.Success(upiAppList) }
            }
        } catch (e: Exception) {
            e.message
            viewModel.onStateUpdate { PaymentMethodState.Error }
        }
    }
}
