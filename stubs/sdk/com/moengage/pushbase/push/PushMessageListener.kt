// Stand-in for the MoEngage push module's PushMessageListener (the SDK is served by no registry): called members only.
package com.moengage.pushbase.push

open class PushMessageListener {
    /** The listener's log tag (R8 name a). */
    @JvmField val a: String = "PushBase_9.7.0_PushMessageListener"

    /** The SDK instance the listener logs through (R8 name b; its logger getter is a()). */
    @JvmField val b: unnamed.PushSdkInstance = unnamed.PushSdkInstance(unnamed.Logger("PushBase_PushMessageListener"))
}
