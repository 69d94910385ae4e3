// Stand-in for the MoEngage SDK's entry class MoEngage (the SDK is served by no registry): called members only.
package com.moengage.core

import android.app.Application
import unnamed.InstanceManagerLog

class MoEngage {
    companion object {
        /** R8 name kept from the first commit: the app id of the default instance, if one is initialised. */
        fun a(application: Application): String? = InstanceManagerLog.defaultInstance?.instanceMeta?.instanceId
    }
}
