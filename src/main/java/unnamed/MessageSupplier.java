/*
 * Produces one value for each variant when invoked, as a lazy supplier. Most variants return fixed
 * log prefixes that name a repository or helper method. The rest return shared instances, a new
 * LogFilterHolder, null, false, a default mode or a logger, and one variant throws. The variant is
 * fixed at construction, and the second constructor does not store its owner argument, so two
 * suppliers with the same number behave alike.
 */
package unnamed;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import io.ktor.client.plugins.logging.LoggerJvmKt;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.Json;

public final class MessageSupplier implements Function0 {
    public final int variant;

    @Override
    public final Object invoke() {
        // Any number outside 0 to 28, negative ones included, falls to the default branch and
        // returns the migration-handler prefix.
        switch (this.variant) {
            case 0:
                return "CAMPAIGNS_CORE_1.6.0_LocalRepositoryImpl removeUserIdentifierUpdateTime(): ";
            case 1:
                return "PushBase_9.7.0_LocalRepositoryImpl getCampaignPayloadsForActiveCampaigns() : ";
            case 2:
                return "CAMPAIGNS_CORE_1.6.0_LocalRepositoryImpl removeUserIdentifierUpdateTime(): ";
            case 3:
                return "PushBase_9.7.0_LocalRepositoryImpl storeCampaign() : ";
            case 4:
                return "CAMPAIGNS_CORE_1.6.0_LocalRepositoryImpl removePreviousUserIdentifiers(): ";
            case 5:
                return "PushBase_9.7.0_LocalRepositoryImpl storeCampaignId() : ";
            case 6:
                return "CAMPAIGNS_CORE_1.6.0_LocalRepositoryImpl removePreviousUserIdentifiers(): ";
            case 7:
                return "PushBase_9.7.0_LocalRepositoryImpl doesCampaignExists() : ";
            case 8:
                return "CAMPAIGNS_CORE_1.6.0_LocalRepositoryImpl deleteUniversalLinkClick(): ";
            case 9:
                return "PushBase_9.7.0_LocalRepositoryImpl doesCampaignExists() : ";
            case 10:
                return "CAMPAIGNS_CORE_1.6.0_LocalRepositoryImpl deleteUniversalLinkClick(): ";
            case 11:
                return "CAMPAIGNS_CORE_1.6.0_LocalRepositoryImpl getUniversalLinkClick(): ";
            case 12:
                return "PushBase_9.7.0_LocalRepositoryImpl isLatestNotification() : ";
            case 13:
                return "CAMPAIGNS_CORE_1.6.0_LocalRepositoryImpl getUniversalLinkClick(): cursor is null or empty";
            case 14:
                return FallbackValue.INSTANCE;
            case 15:
                // Variant 15 never returns; it reports that the saved-state registry owner
                // composition local is absent.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 16:
                // Cases that read a static field and then discard it still make the JVM initialize
                // that class before the value is returned.
                LocalViewModelStoreOwner storeProvider = LocalViewModelStoreOwner.INSTANCE;
                return null;
            case 17:
                Json json = JsonHolder.json;
                return "Core__LogUtil getSerializedEncodedData():";
            case 18:
                ErrorLogger.LoggerCompanion loggerCompanion = Logger4.Companion;
                // Variant 18 builds a new LogFilterHolder on every call, unlike the shared
                // instances returned by 14, 19 and 20.
                return new LogFilterHolder();
            case 19:
                ErrorLogger.LoggerCompanion loggerCompanion2 = Logger4.Companion;
                return EmptyItems.INSTANCE;
            case 20:
                return EmptyItems.INSTANCE;
            case 21:
                // Variant 21 calls LoggerJvmKt.a afresh on every invocation.
                return io.ktor.client.plugins.logging.LoggerJvmBridge.androidLogger();
            case 22:
                return "Core_LogoutHandler trackLogoutEvent() : ";
            case 23:
                return "PushBase_9.7.0_MarshallingHelper jsonToBundle() : ";
            case 24:
                return "PushBase_9.7.0_MarshallingHelper cursorToTemplateCampaignEntity(): ";
            case 25:
                DefaultStore defaultStore = StoreDefaults.defaultStore;
                // Variant 25 always answers false.
                return Boolean.FALSE;
            case 26:
                ModeType.Companion.getClass();
                return ModeTypes.DEFAULT;
            case 27:
                MemoryCache.CacheCompanion cacheCompanion = MemoryCache.Companion;
                return "PushBase_9.7.0_MemoryCache removeImageFromCache(): Image Url is Blank";
            case 28:
                MemoryCache.CacheCompanion cacheCompanion2 = MemoryCache.Companion;
                return "PushBase_9.7.0_MemoryCache removeImageFromCache() : ";
            default:
                return "Core_MigrationHandler migrateSharedPreference() : ";
        }
    }

    public MessageSupplier(int i) {
        this.variant = i;
    }

    public MessageSupplier(Object owner, int i) {
        this.variant = i;
    }
}
