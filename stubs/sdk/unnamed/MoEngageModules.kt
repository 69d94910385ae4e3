// Stand-ins for the MoEngage SDK's module hooks (CampaignsCoreHandler and its instance provider; the SDK is served by no registry): called members only.
package unnamed

import android.content.Context
import com.moengage.core.internal.model.ModuleInfo

interface CampaignsCoreHandler {
    fun getModuleInfo(): List<ModuleInfo>
    fun setup(context: Context, sdkInstance: SdkInstance)
}

object CampaignsCoreInstanceProvider {
    /** The SDK builds its campaign caches here; without the SDK there is nothing to set up. */
    fun initialiseModule(context: Context, sdkInstance: SdkInstance) {}
}
