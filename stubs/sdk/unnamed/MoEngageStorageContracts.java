// Stand-ins for the MoEngage SDK's local-storage contracts (LocalRepository and its parts, the analytics and debugger stores), which the
// copies CoreLocalRepository, AnalyticsRepository and CrashDebuggerStore implement (the SDK is served by no registry): their members only.
package unnamed;

import com.moengage.core.internal.model.SdkStatus;
import com.moengage.core.internal.model.database.entity.analytics.UserSessionEntity;
import com.moengage.core.internal.model.logging.DebuggerLogConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Declares local-storage contracts as bare method signatures with no bodies or defaults. Every
 * method of AnalyticsStore and DebuggerStore is declared again in LocalRepository rather than
 * inherited, so a class that implements only LocalRepository is not of either smaller store's
 * type. The last four interfaces declare no members.
 */
interface LocalRepository {
    int getStoredAppVersion();
    void clearUserAttributes();
    long insertDataPoints(List list);
    String getSegmentAnonymousId();
    void clearAttributeCache();
    List getDataPoints();
    void setUserSyncTime(long time);
    long getEventsBatchNumber();
    void clearDeviceState();
    boolean isLogsEnabled();
    void clearLastFailedBatchData();
    long insertDataPoint(DataPointEntity dataPoint);
    DeviceInfo getDeviceInfo(SdkInstance2 sdkInstance2);
    void setCoreUsageMetaDataSyncVersion(int i);
    boolean isDeviceRegistered();
    void storeSegmentAnonymousId(String str);
    void clearLogConfig();
    void storeAppVersion(int i);
    boolean hasUserIdentifiers();
    List getCustomDeviceAttributes();
    void storeUserIdentifiers(Map map);
    void resetDeviceSync();
    void setLastFailedBatchData(String str);
    DeviceAttribute getUserAttribute(String str);
    void deleteExpiredData();
    long insertDeviceRecord(DeviceRecord deviceRecord);
    JsonBuilder2 getDeviceInfoJson(DevicePreferences devicePreferences, PushTokens pushTokens, SdkInstance2 sdkInstance2);
    void setEventsBatchNumber(long batchNumber);
    List getBatchData();
    boolean saveCrash(CrashDataEntity crashDataEntity);
    PushTokens getPushTokens();
    long getInstallTime();
    void setEnvironmentType(EnvironmentType environmentType);
    boolean saveSyncedCrash(SyncedCrashEntity syncedCrash);
    boolean hasUnsyncedCustomDeviceAttributes();
    int deleteBatch(long batchId);
    DeviceIdentifierTracking getDeviceIdentifierTracking();
    UserSessionEntity getUserSession();
    int getCoreUsageMetaDataSyncVersion();
    int clearCustomDeviceAttributes();
    List getCrashes();
    void setUserSession(UserSessionEntity userSessionEntity);
    JsonBuilder2 getQueryParams();
    void clearUserIdentifiers();
    boolean isInstallRegistered();
    String getUserUniqueId();
    boolean hasSyncedCrash(String str);
    com.moengage.core.internal.model.BaseRequest getBaseRequest();
    void setUserIdentifier(String str);
    void setSdkSessionId(String str);
    int deleteCrashes(ArrayList arrayList);
    void clearData();
    void setLogConfig(DebuggerLogConfig debuggerLogConfig);
    void setCoreFeatureUsage(Map map);
    String getDeviceUniqueId();
    void clearUserData();
    void clearSdkSessionId();
    String getUserIdentifier();
    void setStoredGaid(String str);
    DebuggerLogConfig getLogConfig();
    int updateCustomDeviceAttributes(ArrayList arrayList);
    String getAppUuid();
    String getStoredGaid();
    String getUniqueId(ConfigListener configListener);
    Map getCoreFeatureUsage();
    void clearBatchData();
    long insertBatch(BatchEntity batch);
    long getUserSyncTime();
    void clearCachedData(ComplianceType complianceType);
    void setSentActivityList(Set set);
    SdkStatus getSdkStatus();
    void storePartnerIntegrationIds(Map map);
    void setLastEventSyncTime(long time);
    String getLastFailedBatchData();
    String getUserToken();
    EnvironmentType getEnvironmentType();
    void clearUserSession();
    void storeAttribute(IdentifierAttribute attribute);
    boolean hasCrash(String str);
    void removeAttribute(IdentifierAttribute attribute);
    void setLogsEnabled(boolean enabled);
    int updateBatch(BatchEntity batch);
    DevicePreferences getDevicePreferences();
    long getBatchCount();
    String getSdkSessionId();
    void setDeviceRegistered(boolean registered);
    String getPushService();
    boolean hasDataPoints();
    Set getSentActivityList();
    Map getUserIdentifiers();
    void setPushService(String str);
    void setUserToken(String str);
    Map getPartnerIntegrationIds();
    IdentifierAttribute getAttribute(String str, AttributeType attributeType);
    void clearDataPoints();
    void clearPushTokens();
    void saveUserAttribute(DeviceAttribute deviceAttribute);
}

interface AnalyticsStore {
    void clearUserAttributes();
    int clearCustomDeviceAttributes();
    void saveUserAttribute(DeviceAttribute attribute);
    int updateCustomDeviceAttributes(ArrayList list);
    UserSessionEntity getUserSession();
    void setUserSession(UserSessionEntity entity);
    void clearUserSession();
    long insertDataPoint(DataPointEntity dataPoint);
    long insertDataPoints(List list);
    void clearDataPoints();
    List getDataPoints();
    void setCoreUsageMetaDataSyncVersion(int version);
    int getCoreUsageMetaDataSyncVersion();
    List getCustomDeviceAttributes();
    List getBatchData();
    long insertBatch(BatchEntity batch);
    int updateBatch(BatchEntity batch);
    int deleteBatch(long id);
    void clearBatchData();
    boolean hasUnsyncedCustomDeviceAttributes();
    long getBatchCount();
    boolean hasDataPoints();
    void setEventsBatchNumber(long number);
    long getEventsBatchNumber();
    Set getSentActivityList();
    void setSentActivityList(Set sentActivityList);
    String getLastFailedBatchData();
    void setLastFailedBatchData(String batchData);
    void clearLastFailedBatchData();
    void setLastEventSyncTime(long time);
    void clearAttributeCache();
    DeviceAttribute getUserAttribute(String name);
    Map getCoreFeatureUsage();
    void setCoreFeatureUsage(Map coreFeatureUsage);
}

interface DebuggerStore {
    boolean isLogsEnabled();
    void clearLogConfig();
    boolean saveCrash(CrashDataEntity crash);
    boolean saveSyncedCrash(SyncedCrashEntity syncedCrash);
    List getCrashes();
    boolean hasSyncedCrash(String trace);
    void setSdkSessionId(String sessionId);
    int deleteCrashes(ArrayList crashes);
    void setLogConfig(DebuggerLogConfig logConfig);
    void clearSdkSessionId();
    DebuggerLogConfig getLogConfig();
    boolean hasCrash(String trace);
    void setLogsEnabled(boolean value);
    String getSdkSessionId();
}

interface AnalyticsDataStore {}

interface UserDataStore {}

interface CrashDataStore {}

interface UserIdentityStore {}

