// Stand-in for the MoEngage Firebase module's MoEFireBaseHelper (R8 name a in the first commit; the SDK is served by no
// registry): called members only. No engagement server: a payload handed over is only logged.
package com.moengage.firebase

import android.content.Context
import unnamed.Logger4

class a private constructor() {
    /** The helper's log tag. */
    @JvmField val a_4: String = "FCM_8.4.0_MoEFireBaseHelper"

    /** passPushPayload(): the SDK would render the push; here it is only logged. */
    fun a(context: Context, payload: Map<String, String>) {
        Logger4.print { "$a_4 passPushPayload() : ${payload.keys}" }
    }

    companion object {
        private val instance = com.moengage.firebase.a()

        /** getInstance(). */
        @JvmStatic
        fun a(): a = instance
    }
}
