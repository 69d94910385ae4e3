// Stand-in for the payment gateway SDK's handler (the SDK is not served by any registry): it drives the SDK's
// ExpressCheckout over the hyper-services stand-in, which answers every payment as not completed.
package com.galdafen.dortarix

import androidx.fragment.app.FragmentActivity
import com.galdafen.callbacks.ExpressCheckoutCallbacks
import com.galdafen.handler.ExpressCheckout
import kotlinx.coroutines.flow.SharedFlow
import org.json.JSONObject

class DortarixHandler(val activity: FragmentActivity?) {
    private val checkout = ExpressCheckout(HyperServiceHolderManagerImpl())
    val paymentGatewayEvents: SharedFlow<ExpressCheckoutCallbacks> get() = checkout.paymentGatewayEvents
    val isInitialised: Boolean get() = checkout.getHyperServiceInstance()?.isInitialised == true
    fun instantiateHyperServices() {}
    fun init(payload: JSONObject) = checkout.init(payload)
    fun processDortarixSDKPayload(payload: JSONObject) = checkout.processDortarixSDKPayload(payload)
    fun onBackPressed(): Boolean = false
}
