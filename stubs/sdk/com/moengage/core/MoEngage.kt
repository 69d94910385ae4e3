// Stand-in for the MoEngage SDK's entry class MoEngage (the SDK is served by no registry): called members only.
package com.moengage.core

import android.app.Application
import unnamed.InstanceManagerLog
import unnamed.InstanceMeta
import unnamed.SdkInstance

class MoEngage(@JvmField val builder: Builder) {
    /** The SDK's builder: the application and the workspace (app) id. */
    class Builder(@JvmField val application: Application, @JvmField val appId: String) {
        fun build(): MoEngage = MoEngage(this)
    }

    companion object {
        /** R8 name kept from the first commit: the app id of the default instance, if one is initialised. */
        fun a(application: Application): String? = InstanceManagerLog.defaultInstance?.instanceMeta?.instanceId

        /** Registers the instance for the builder's app id (the first one becomes the default); nothing goes to a server. */
        @JvmStatic
        fun initialiseDefaultInstance(moEngage: MoEngage) = synchronized(InstanceManagerLog) {
            val appId = moEngage.builder.appId
            val instance = InstanceManagerLog.instances.getOrPut(appId) { SdkInstance(InstanceMeta(appId, true), moEngage.builder.application) }
            if (InstanceManagerLog.defaultInstance == null) InstanceManagerLog.defaultInstance = instance
        }
    }
}
