// Stand-in for the MoEngage SDK debugger module's screen (the SDK is served by no registry): called members only,
// under their R8 names (X1 its log tag, o2 a static of its companion, l2 the default log level). Without the SDK's
// layout its views are plain views built on first use and attached to nothing.
package com.moengage.sdk.debugger

import android.view.View
import android.widget.TextView

open class MoEDebuggerActivity : android.app.Activity() {
    @JvmField val X1: String = "SDKDebugger_MoEDebuggerActivity"

    /** The log level shown while no debugger session is on (5, verbose). */
    @JvmField var l2: Int = 5

    val logLevelView: TextView by lazy { TextView(this) }
    val startTimeView: TextView by lazy { TextView(this) }
    val endTimeView: TextView by lazy { TextView(this) }
    val uniqueIdView: TextView by lazy { TextView(this) }
    val deviceIdView: TextView by lazy { TextView(this) }
    val progressBarView: View by lazy { View(this) }
    val errorMessageView: View by lazy { View(this) }
    val infoSectionView: View by lazy { View(this) }
    val startDebuggerView: View by lazy { View(this) }
    val stopDebuggerView: View by lazy { View(this) }
    val extendDebuggerTimeView: View by lazy { View(this) }

    companion object {
        @JvmField val o2: Int = 0
    }
}
