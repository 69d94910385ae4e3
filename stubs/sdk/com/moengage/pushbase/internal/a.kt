// Stand-in for the MoEngage push module's PushHelper (R8 name a in the first commit; the SDK is served by no registry):
// called members only. A clicked MoEngage push opens the app's launch activity with the push's extras (the SDK's default
// redirection), where MainActivity hands them to the deeplink manager; no click is reported to a server.
package com.moengage.pushbase.internal

import android.content.Context
import android.content.Intent
import android.os.Bundle

/** A MoEngage push's payload: its extras. */
class NotificationPayload(@JvmField val payload: Bundle)

class a {
    /** The click of a posted push: the launch activity gets the payload's extras. */
    fun f(context: Context, payload: NotificationPayload, intent: Intent) {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        launch.putExtras(payload.payload)
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(launch)
    }

    companion object {
        private val instance = a()

        /** getInstance(). */
        @JvmStatic
        fun a(): a = instance

        @JvmStatic
        fun getInstance(): a = instance

        /** The payload of a MoEngage push's extras; null for other pushes. */
        @JvmStatic
        fun b(extras: Bundle): NotificationPayload? =
            if (extras.getString("push_from") == "moengage") NotificationPayload(extras) else null
    }
}
