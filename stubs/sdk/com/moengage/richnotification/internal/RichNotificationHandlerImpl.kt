// Stand-in for the MoEngage rich-notification module's handler (the SDK is served by no registry): called members only.
package com.moengage.richnotification.internal

import android.os.Bundle

class RichNotificationHandlerImpl {
    companion object {
        /** R8 name d: the handler's notification-dismissed callback; the stand-in renders no templates, so there is nothing to clear. */
        @JvmStatic
        fun d(handler: RichNotificationHandlerImpl, extras: Bundle) {}
    }
}
