// Stand-in for the MoEngage push module's PushMessageListener (the SDK is served by no registry): called members only.
package com.moengage.pushbase.push

open class PushMessageListener {
    /** The listener's log tag (R8 name a). */
    @JvmField val a: String = "PushBase_9.7.0_PushMessageListener"
}
