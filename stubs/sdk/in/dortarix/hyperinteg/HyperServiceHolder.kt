// Stand-in for the payment SDK's service holder (the SDK is not served by any registry): it initialises on
// initiate, and answers each transaction handed to it (a payload with an order id) through the callback as
// not completed; no payment ever completes here.
package `in`.dortarix.hyperinteg

import `in`.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter
import org.json.JSONObject

class HyperServiceHolder {
    var isInitialised: Boolean = false
        private set
    private var callback: HyperPaymentsCallbackAdapter? = null
    fun initiate(payload: JSONObject) { isInitialised = true }
    fun setCallback(callback: HyperPaymentsCallbackAdapter) { this.callback = callback }
    fun process(payload: JSONObject) {
        val request = payload.optJSONObject("payload") ?: return
        val orderId = request.optString("orderId").ifEmpty { return }
        processed.add(request)
        val result = JSONObject().put("action", request.optString("action")).put("orderId", orderId).put("status", "AUTHORIZATION_FAILED")
        callback?.onEvent(JSONObject().put("event", "process_result").put("payload", result), null)
    }

    companion object {
        /** The transactions handed to the SDK, in order (as the gateway's dashboard would list them). */
        val processed = mutableListOf<JSONObject>()
    }
}
