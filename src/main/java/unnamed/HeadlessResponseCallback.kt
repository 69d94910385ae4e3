/*
 * Turns a three-argument callback into an AuthViewModel event: each call forwards the JSON body,
 * headers and parameters under one fixed event name.
 */
package unnamed

import org.json.JSONObject
import kotlin.jvm.functions.Function3 as ComposableFunction3

internal class HeadlessResponseCallback(
    private val responseHandler: AuthViewModel,
) : ComposableFunction3<JSONObject, String?, String?, Unit> {
    override fun invoke(json: JSONObject, headers: String?, parameters: String?) {
        responseHandler.sendEvent(
             "native_response_headless_sdk",
             headers,
             parameters,
            json,
        )
    }
}
