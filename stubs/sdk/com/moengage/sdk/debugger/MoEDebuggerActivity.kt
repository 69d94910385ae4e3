// Stand-in for the MoEngage SDK debugger module's screen (the SDK is served by no registry): called members only,
// under their R8 names (X1 its log tag, o2 a static of its companion).
package com.moengage.sdk.debugger

open class MoEDebuggerActivity : android.app.Activity() {
    @JvmField val X1: String = "SDKDebugger_MoEDebuggerActivity"

    companion object {
        @JvmField val o2: Int = 0
    }
}
