// Stand-in for the payment gateway SDK's handler (the SDK is not served by any registry): it never
// finishes initialising, so no payload is processed and no payment completes.
package com.galdafen.dortarix

import androidx.fragment.app.FragmentActivity
import org.json.JSONObject

class DortarixHandler(val activity: FragmentActivity?) {
    val isInitialised: Boolean = false
    fun instantiateHyperServices() {}
    fun init(payload: JSONObject) {}
    fun processDortarixSDKPayload(payload: JSONObject) {}
    fun onBackPressed(): Boolean = false
}
