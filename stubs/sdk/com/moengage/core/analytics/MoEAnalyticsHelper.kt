// Stand-in for the MoEngage SDK's analytics helper (the SDK is served by no registry): called members only.
package com.moengage.core.analytics

import android.content.Context
import unnamed.InstanceManagerLog
import unnamed.JobInfo
import unnamed.SessionHandler
import unnamed.StorageProvider

object MoEAnalyticsHelper {
    /** The SDK's logout reset (LogoutManager.logout) on the default instance, without its server sync: ends the session, clears the stored user data and starts a new session. */
    fun logoutUser(context: Context) {
        val sdkInstance = InstanceManagerLog.defaultInstance ?: return
        sdkInstance.taskHandler.execute(JobInfo("LOGOUT_USER", false) {
            val sessionHandler = SessionHandler.getInstance(sdkInstance, context)
            sessionHandler.endSession()
            StorageProvider.getRepository(sdkInstance, context).localRepository.clearData()
            sessionHandler.restartSession(context, null)
        })
    }
}
