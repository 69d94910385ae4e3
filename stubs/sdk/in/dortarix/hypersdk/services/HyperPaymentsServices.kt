// Stand-in for the payment SDK's services class (the SDK is not served by any registry): called members only; nothing is processed.
package `in`.dortarix.hypersdk.services

import org.json.JSONObject

class HyperPaymentsServices {
    companion object {
        /** The SDK's event lambda body: the stand-in handles no payment event. */
        @JvmStatic fun k(services: HyperPaymentsServices, payload: JSONObject): Any = Unit
    }
}
