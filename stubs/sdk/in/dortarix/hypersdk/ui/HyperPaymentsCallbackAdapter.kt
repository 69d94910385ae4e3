// Stand-in for the payment SDK's callback adapter (the SDK is not served by any registry).
package `in`.dortarix.hypersdk.ui

import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import org.json.JSONObject

abstract class HyperPaymentsCallbackAdapter {
    abstract fun onEvent(jsonObject: JSONObject, responseHandler: DortarixResponseHandler?)
}
