// Stand-in for the payment SDK's service holder (the SDK is not served by any registry).
package `in`.dortarix.hyperinteg

import `in`.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter
import org.json.JSONObject

class HyperServiceHolder {
    val isInitialised: Boolean = false
    fun initiate(payload: JSONObject) {}
    fun setCallback(callback: HyperPaymentsCallbackAdapter) {}
    fun process(payload: JSONObject) {}
}
