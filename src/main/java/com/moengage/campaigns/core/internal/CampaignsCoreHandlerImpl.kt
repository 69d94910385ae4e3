/*
 * Describes the campaigns-core module and starts it for one SDK instance: getModuleInfo reports
 * the module name and version, and setup passes the context and SDK instance to
 * CampaignsCoreInstanceProvider for initialisation.
 */
package com.moengage.campaigns.core.internal

import android.content.Context
import androidx.annotation.Keep
import com.moengage.core.internal.model.ModuleInfo
import unnamed.CampaignsCoreHandler
import unnamed.CampaignsCoreInstanceProvider
import unnamed.SdkInstance

@Keep
class CampaignsCoreHandlerImpl : CampaignsCoreHandler {
    private val tag = "CAMPAIGNS_CORE_1.6.0_CampaignsCoreHandlerImpl"

    override fun getModuleInfo(): List<ModuleInfo> {
        return listOf(ModuleInfo("campaigns-core", "1.6.0", true))
    }

    override fun setup(context: Context, sdkInstance: SdkInstance) {
        // Any Throwable from logging or initialisation is caught and logged as an error, so a
        // failure here does not reach the caller.
        try {
            sdkInstance.logger.log { "$tag setup(): " }
            CampaignsCoreInstanceProvider.initialiseModule(context, sdkInstance)
        } catch (e: Throwable) {
            // Log level 1 marks an error entry.
            sdkInstance.logger.log(1, e) { "$tag setup(): " }
        }
    }
}
