/*
 * Acts as one local store for the SDK by forwarding each interface call to one of five sub-stores
 * built in the constructor: analytics, user, crash and debugger, session, and device data. All
 * five are built from the same context and two instance objects, so they share whatever those
 * objects hold. A few methods do more than forward. The expiry sweep and the full and
 * compliance-driven clears delete database tables and preference keys directly, and the
 * device-info builder mixes stored values with live device, network and advertising lookups. The
 * clears and the sweep run their steps in a fixed order, and a throw partway stops the steps after
 * it.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.moengage.core.internal.model.BaseRequest;
import com.moengage.core.internal.model.SdkStatus;
import com.moengage.core.internal.model.database.entity.analytics.UserSessionEntity;
import com.moengage.core.internal.model.logging.DebuggerLogConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class CoreLocalRepository implements LocalRepository, AnalyticsDataStore, UserDataStore, CrashDataStore, DeviceDataStore, UserIdentityStore {
    /**
     * Receives the analytics calls: data points, batches, user attributes, custom device
     * attributes, user session, sent activities and feature usage.
     */
    public final AnalyticsRepository localData;
    public final LocalUserRepository userData;
    /**
     * Receives the crash, synced-crash, log-config and SDK-session-id calls. The crash clears
     * below also reach into its logger, database and prefs fields directly.
     */
    public final CrashDebuggerStore crashData;
    /**
     * Holds the app version, registration flags, push tokens, stored GAID, push service and device
     * preferences.
     */
    public final SessionRepository sessionData;
    /**
     * Holds the segment and user identifiers, app UUID, partner ids and identifier attributes.
     * clearData also uses its logger and instance to remove its preference keys.
     */
    public final DeviceRepository deviceData;
    public final Context context;
    public final SdkInstance instance;
    /**
     * Supplies the logger for this class and is the instance given to the request helpers in
     * getQueryParams and getBaseRequest.
     */
    public final SdkInstance2 sdkContext;
    public final String tag;
    /**
     * Copied from instance.database at construction and used for the table deletes done directly
     * in this class.
     */
    public final DatabaseAccessor database;

    public CoreLocalRepository(@NotNull Context context, @NotNull SdkInstance instance, @NotNull SdkInstance2 sdkContext) {
        // Each getClass() call here and in the methods below throws NullPointerException when its
        // argument is null, so a null argument fails before any store is touched.
        context.getClass();
        instance.getClass();
        sdkContext.getClass();
        // The sub-stores get the constructor arguments, not this object, so it does not matter
        // that they are built before the fields below are assigned.
        this.localData = new AnalyticsRepository(context, instance, sdkContext);
        this.userData = new LocalUserRepository(instance, sdkContext);
        this.crashData = new CrashDebuggerStore(context, instance, sdkContext);
        this.sessionData = new SessionRepository(context, instance, sdkContext);
        this.deviceData = new DeviceRepository(context, instance, sdkContext);
        this.context = context;
        this.instance = instance;
        this.sdkContext = sdkContext;
        this.tag = "Core_LocalRepositoryImpl";
        this.database = instance.database;
    }

    @Override
    public final int getStoredAppVersion() {
        return this.sessionData.getStoredAppVersion();
    }

    @Override
    public final void clearUserAttributes() {
        this.localData.clearUserAttributes();
    }

    @Override
    public final long insertDataPoints(List list) {
        list.getClass();
        return this.localData.insertDataPoints(list);
    }

    @Override
    public final String getSegmentAnonymousId() {
        return this.deviceData.getSegmentAnonymousId();
    }

    @Override
    public final void clearAttributeCache() {
        this.localData.clearAttributeCache();
    }

    @Override
    public final List getDataPoints() {
        return this.localData.getDataPoints();
    }

    @Override
    public final void setUserSyncTime(long time) {
        this.userData.setUserSyncTime(time);
    }

    @Override
    public final long getEventsBatchNumber() {
        return this.localData.getEventsBatchNumber();
    }

    @Override
    public final void clearDeviceState() {
        this.sessionData.clearDeviceState();
    }

    @Override
    public final boolean isLogsEnabled() {
        return this.crashData.isLogsEnabled();
    }

    @Override
    public final void clearLastFailedBatchData() {
        this.localData.clearLastFailedBatchData();
    }

    @Override
    public final long insertDataPoint(DataPointEntity dataPoint) {
        return this.localData.insertDataPoint(dataPoint);
    }

    @Override
    public final DeviceInfo getDeviceInfo(SdkInstance2 sdkInstance2) {
        sdkInstance2.getClass();
        return this.sessionData.getDeviceInfo(sdkInstance2);
    }

    @Override
    public final void setCoreUsageMetaDataSyncVersion(int i) {
        this.localData.setCoreUsageMetaDataSyncVersion(i);
    }

    /**
     * Empties CRASH_DATA through the crash store's database. The result is false when the delete
     * reports -1 or anything is thrown; the throwable is logged, not rethrown.
     */
    public final boolean clearCrashData() {
        CrashDebuggerStore crashDebuggerStore = this.crashData;
        SdkInstance2 sdkInstance2 = crashDebuggerStore.logger;
        try {
            Logger4.log$default(sdkInstance2.getLogger(), 0, null, null, new CrashStoreLogMessage(crashDebuggerStore, 4), 7);
            DatabaseAccessor databaseAccessor = crashDebuggerStore.database;
            databaseAccessor.getClass();
            // A null where clause removes every row. Only -1 counts as failure, so deleting zero
            // rows from an empty table still returns true.
            return databaseAccessor.db.delete("CRASH_DATA", null) != -1;
        } catch (Throwable e) {
            Logger4.log$default(sdkInstance2.getLogger(), 1, e, null, new CrashStoreLogMessage(crashDebuggerStore, 5), 4);
            return false;
        }
    }

    @Override
    public final boolean isDeviceRegistered() {
        return this.sessionData.isDeviceRegistered();
    }

    @Override
    public final void storeSegmentAnonymousId(String str) {
        this.deviceData.storeSegmentAnonymousId(str);
    }

    @Override
    public final void clearLogConfig() {
        this.crashData.clearLogConfig();
    }

    @Override
    public final void storeAppVersion(int i) {
        this.sessionData.storeAppVersion(i);
    }

    @Override
    public final boolean hasUserIdentifiers() {
        return this.deviceData.hasUserIdentifiers();
    }

    @Override
    public final List getCustomDeviceAttributes() {
        return this.localData.getCustomDeviceAttributes();
    }

    @Override
    public final void storeUserIdentifiers(Map map) {
        this.deviceData.storeUserIdentifiers(map);
    }

    @Override
    public final void resetDeviceSync() {
        this.sessionData.resetDeviceSync();
    }

    @Override
    public final void setLastFailedBatchData(String str) {
        str.getClass();
        this.localData.setLastFailedBatchData(str);
    }

    @Override
    public final DeviceAttribute getUserAttribute(String str) {
        str.getClass();
        return this.localData.getUserAttribute(str);
    }

    @Override
    public final void deleteExpiredData() {
        SdkInstance2 sdkInstance2 = this.sdkContext;
        DatabaseAccessor databaseAccessor = this.database;
        try {
            Logger4.log$default(sdkInstance2.getLogger(), 0, null, null, new LocalRepositoryLogMessage(this, 3), 7);
            // The millisecond cutoff is read once here and shared by the MESSAGES, CAMPAIGNLIST
            // and PUSH_REPOST_CAMPAIGNS deletes.
            String valueOf = String.valueOf(System.currentTimeMillis());
            databaseAccessor.getClass();
            DatabaseAdapter adapter = databaseAccessor.db;
            // INAPPMSG compares ttl with seconds, not milliseconds, and also needs status
            // "expired". At 5,000,000 ms its cutoff is "5000", while the other three tables use
            // "5000000".
            adapter.delete("INAPPMSG", new WhereClause("ttl < ? AND status = ?", new String[]{String.valueOf(System.currentTimeMillis() / 1000), "expired"}));
            adapter.delete("MESSAGES", new WhereClause("msgttl < ?", new String[]{valueOf}));
            adapter.delete("CAMPAIGNLIST", new WhereClause("ttl < ?", new String[]{valueOf}));
            adapter.delete("PUSH_REPOST_CAMPAIGNS", new WhereClause("expiry_time < ?", new String[]{valueOf}));
            // Both sweeps run only if the four deletes above finish. deleteSyncedCrashes logs its
            // own failures, but a throw from deleteExpiredDeviceAttributes lands in the catch
            // below.
            deleteSyncedCrashes();
            deleteExpiredDeviceAttributes();
        } catch (Throwable e) {
            Logger4.log$default(sdkInstance2.getLogger(), 1, e, null, new LocalRepositoryLogMessage(this, 4), 4);
        }
    }

    @Override
    public final long insertDeviceRecord(DeviceRecord deviceRecord) {
        return this.sessionData.insertDeviceRecord(deviceRecord);
    }

    /**
     * Builds the device payload on top of the query params for the given instance. It adds
     * timezone, push ids, optional identifiers, OS level, model, app version, network type,
     * manufacturer, device unique id and notification state. Push ids, identifiers and network
     * type are added only when they are not blank, so they may be absent rather than sent empty.
     */
    @Override
    public final JsonBuilder2 getDeviceInfoJson(DevicePreferences devicePreferences, PushTokens pushTokens, SdkInstance2 sdkInstance2) {
        devicePreferences.getClass();
        pushTokens.getClass();
        sdkInstance2.getClass();
        Context context = this.context;
        context.getClass();
        JsonBuilder2 jsonBuilder2 = RequestUtils.getQueryParams(sdkInstance2, context);
        // The tracking flags, stored GAID and device unique id come from the store created for the
        // passed sdkInstance2, not from this object's sub-stores.
        DeviceDataStore deviceStore = PlayerUtils.createSession(sdkInstance2, context).deviceStore;
        String id = TimeZone.getDefault().getID();
        id.getClass();
        jsonBuilder2.putString("device_tz", id);
        String pushId = pushTokens.pushId;
        String miPushId = pushTokens.miPushId;
        // Each push token is added only when it is not blank.
        if (!StringsKt.isBlank(pushId)) {
            jsonBuilder2.putString("push_id", pushId);
        }
        if (!StringsKt.isBlank(miPushId)) {
            jsonBuilder2.putString("mi_push_id", miPushId);
        }
        DeviceIdentifierTracking tracking = deviceStore.getDeviceIdentifierTracking();
        // A data-tracking opt-out suppresses both android_id and moe_gaid, whatever the
        // per-identifier tracking flags say.
        if (!devicePreferences.isDataTrackingOptedOut) {
            if (tracking.isAndroidIdTrackingEnabled) {
                String androidId = DeviceIdUtils.getAndroidId(context);
                if (androidId != null && !StringsKt.isBlank(androidId)) {
                    jsonBuilder2.putString("android_id", androidId);
                }
            }
            if (tracking.isGaidTrackingEnabled) {
                String gaid = deviceStore.getStoredGaid();
                // A blank stored GAID falls back to a live advertising-info lookup. A null result
                // or a null id becomes "", which the check below then drops.
                if (StringsKt.isBlank(gaid)) {
                    AdvertisingInfo advertisingInfo = AdvertisingInfoProvider.getAdvertisingInfo(context);
                    if (advertisingInfo != null) {
                        String advertisingId = advertisingInfo.id;
                        gaid = advertisingId == null ? "" : advertisingId;
                    } else {
                        gaid = "";
                    }
                }
                if (!StringsKt.isBlank(gaid)) {
                    jsonBuilder2.putString("moe_gaid", gaid);
                }
            }
        }
        // The OS level is the platform API level, sent as a decimal string.
        jsonBuilder2.putString("os_ver", String.valueOf(Build.VERSION.SDK_INT));
        String model = Build.MODEL;
        model.getClass();
        jsonBuilder2.putString("model", model);
        jsonBuilder2.putString("app_version_name", AppMetaUtils.getAppMeta(context).versionName);
        // Label of the active network transport, or of the cellular generation
        String connectionType = null;
        // connectionType stays null, and networkType is omitted, when ACCESS_NETWORK_STATE is not
        // granted or there are no capabilities for the active network. The same happens on a
        // cellular network when READ_PHONE_STATE or the telephony feature is missing.
        try {
            if (AndroidUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                    if (networkCapabilities != null) {
                        // Transports are tested in a fixed order, so a network that reports wifi
                        // along with another transport is labelled wifi.
                        if (networkCapabilities.hasTransport(1)) {
                            connectionType = "wifi";
                        } else if (networkCapabilities.hasTransport(0)) {
                            if (AndroidUtils.hasPermission(context, "android.permission.READ_PHONE_STATE") && context.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
                                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                                if (telephonyManager != null) {
                                    int networkType = telephonyManager.getNetworkType();
                                    // Type 20 maps to "5G", and the case groups below map to "2G",
                                    // "3G" and "4G". Any other cellular code maps to "Cellular":
                                    // 13 yields "4G", while 0 falls to the default and yields
                                    // "Cellular".
                                    if (networkType == 20) {
                                        connectionType = "5G";
                                    } else {
                                        switch (networkType) {
                                            case 1:
                                            case 2:
                                            case 4:
                                            case 7:
                                            case 11:
                                                connectionType = "2G";
                                                break;
                                            case 3:
                                            case 5:
                                            case 6:
                                            case 8:
                                            case 9:
                                            case 10:
                                            case 12:
                                            case 14:
                                            case 15:
                                                connectionType = "3G";
                                                break;
                                            case 13:
                                                connectionType = "4G";
                                                break;
                                            default:
                                                connectionType = "Cellular";
                                                break;
                                        }
                                    }
                                }
                            }
                        } else if (networkCapabilities.hasTransport(3)) {
                            connectionType = "ethernet";
                        } else if (networkCapabilities.hasTransport(2)) {
                            connectionType = "bluetooth";
                        } else if (networkCapabilities.hasTransport(8)) {
                            connectionType = "usb";
                        } else {
                            // A network matching none of the earlier transports is labelled "vpn"
                            // if it has transport 4, otherwise "CouldNotDetermine".
                            connectionType = networkCapabilities.hasTransport(4) ? "vpn" : "CouldNotDetermine";
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // A throw during detection is only logged, so the payload is still built and
            // connectionType keeps whatever value it held when the throw happened.
            Logger4.Companion.log$default(Logger4.Companion, 1, e, null, new LogMessageSupplier2(17), 4);
        }
        if (connectionType != null && !StringsKt.isBlank(connectionType)) {
            jsonBuilder2.putString("networkType", connectionType);
        }
        AndroidUtils.ensureInitialized();
        jsonBuilder2.putString("manufacturer", Build.MANUFACTURER);
        jsonBuilder2.putString("device_unique_id", deviceStore.getDeviceUniqueId());
        // The notification state is sent as the string form of the boolean result.
        jsonBuilder2.putString("moe_push_opted", String.valueOf(AndroidUtils.isNotificationEnabled(context)));
        return jsonBuilder2;
    }

    @Override
    public final void setEventsBatchNumber(long batchNumber) {
        this.localData.setEventsBatchNumber(batchNumber);
    }

    @Override
    public final List getBatchData() {
        return this.localData.getBatchData();
    }

    @Override
    public final boolean saveCrash(CrashDataEntity crashDataEntity) {
        return this.crashData.saveCrash(crashDataEntity);
    }

    @Override
    public final PushTokens getPushTokens() {
        return this.sessionData.getPushTokens();
    }

    @Override
    public final long getInstallTime() {
        return this.sessionData.getInstallTime();
    }

    @Override
    public final void setEnvironmentType(EnvironmentType environmentType) {
        environmentType.getClass();
        this.userData.setEnvironmentType(environmentType);
    }

    /**
     * Same pattern as clearCrashData, but empties SYNCED_CRASHES. It returns false only when the
     * delete reports -1 or throws.
     */
    public final boolean clearSyncedCrashes() {
        CrashDebuggerStore crashDebuggerStore = this.crashData;
        SdkInstance2 sdkInstance2 = crashDebuggerStore.logger;
        try {
            Logger4.log$default(sdkInstance2.getLogger(), 0, null, null, new CrashStoreLogMessage(crashDebuggerStore, 0), 7);
            DatabaseAccessor databaseAccessor = crashDebuggerStore.database;
            databaseAccessor.getClass();
            return databaseAccessor.db.delete("SYNCED_CRASHES", null) != -1;
        } catch (Throwable e) {
            Logger4.log$default(sdkInstance2.getLogger(), 1, e, null, new CrashStoreLogMessage(crashDebuggerStore, 1), 4);
            return false;
        }
    }

    @Override
    public final boolean saveSyncedCrash(SyncedCrashEntity syncedCrash) {
        return this.crashData.saveSyncedCrash(syncedCrash);
    }

    @Override
    public final boolean hasUnsyncedCustomDeviceAttributes() {
        return this.localData.hasUnsyncedCustomDeviceAttributes();
    }

    @Override
    public final int deleteBatch(long batchId) {
        return this.localData.deleteBatch(batchId);
    }

    @Override
    public final DeviceIdentifierTracking getDeviceIdentifierTracking() {
        return this.sessionData.getDeviceIdentifierTracking();
    }

    /**
     * Removes synced crash records older than the remote-config TTL, which is subtracted from a
     * clock in seconds. With now at 10,000 s and a TTL of 3,600, the cutoff is 6,400, and rows
     * with synced_time up to and including 6,400 are deleted. Failures are logged and swallowed.
     */
    public final void deleteSyncedCrashes() {
        CrashDebuggerStore crashDebuggerStore = this.crashData;
        crashDebuggerStore.getClass();
        long nowSeconds = System.currentTimeMillis() / 1000L;
        SdkInstance2 sdkInstance2 = crashDebuggerStore.logger;
        try {
            Logger4.log$default(sdkInstance2.getLogger(), 0, null, null, new CrashStoreLogMessage(crashDebuggerStore, 2), 7);
            // This delete goes through the crash store's prefs.database, not the database field
            // used by clearCrashData and clearSyncedCrashes.
            DatabaseAccessor databaseAccessor = crashDebuggerStore.prefs.database;
            databaseAccessor.getClass();
            DatabaseAdapter adapter = databaseAccessor.db;
            adapter.delete("SYNCED_CRASHES", new WhereClause("synced_time <= ? ", new String[]{String.valueOf(nowSeconds - sdkInstance2.getRemoteConfig().crashConfig.syncedCrashTtl)}));
        } catch (Throwable e) {
            Logger4.log$default(sdkInstance2.getLogger(), 1, e, null, new CrashStoreLogMessage(crashDebuggerStore, 3), 4);
        }
    }

    @Override
    public final UserSessionEntity getUserSession() {
        return this.localData.getUserSession();
    }

    @Override
    public final int getCoreUsageMetaDataSyncVersion() {
        return this.localData.getCoreUsageMetaDataSyncVersion();
    }

    @Override
    public final int clearCustomDeviceAttributes() {
        return this.localData.clearCustomDeviceAttributes();
    }

    @Override
    public final List getCrashes() {
        return this.crashData.getCrashes();
    }

    @Override
    public final void setUserSession(UserSessionEntity userSessionEntity) {
        this.localData.setUserSession(userSessionEntity);
    }

    /**
     * Both request builders use this object's sdkContext, whereas getDeviceInfoJson uses the
     * instance passed to it.
     */
    @Override
    public final JsonBuilder2 getQueryParams() {
        Context context = this.context;
        return RequestUtils.getQueryParams(this.sdkContext, context);
    }

    @Override
    public final void clearUserIdentifiers() {
        this.deviceData.clearUserIdentifiers();
    }

    @Override
    public final boolean isInstallRegistered() {
        return this.sessionData.isInstallRegistered();
    }

    @Override
    public final String getUserUniqueId() {
        return this.deviceData.getUserUniqueId();
    }

    @Override
    public final boolean hasSyncedCrash(String str) {
        str.getClass();
        return this.crashData.hasSyncedCrash(str);
    }

    @Override
    public final BaseRequest getBaseRequest() {
        Context context = this.context;
        return RequestUtils.getBaseRequest(this.sdkContext, context);
    }

    @Override
    public final void setUserIdentifier(String str) {
        str.getClass();
        this.userData.setUserIdentifier(str);
    }

    @Override
    public final void setSdkSessionId(String str) {
        this.crashData.setSdkSessionId(str);
    }

    @Override
    public final int deleteCrashes(ArrayList arrayList) {
        return this.crashData.deleteCrashes(arrayList);
    }

    /**
     * Wipes stored data in a fixed order with no catch, so a throw from any step propagates and
     * the later steps are skipped. The crash tables are not touched here, unlike clearCachedData
     * for non-GDPR types.
     */
    @Override
    public final void clearData() {
        Logger4.log$default(this.sdkContext.getLogger(), 0, null, null, new LocalRepositoryLogMessage(this, 0), 7);
        clearDataPoints();
        DatabaseAccessor databaseAccessor = this.database;
        databaseAccessor.getClass();
        DatabaseAdapter adapter = databaseAccessor.db;
        adapter.delete("MESSAGES", null);
        adapter.delete("USERATTRIBUTES", null);
        adapter.delete("CAMPAIGNLIST", null);
        clearBatchData();
        clearAttributeCache();
        adapter.delete("INAPPMSG", null);
        adapter.delete("PUSH_REPOST_CAMPAIGNS", null);
        DeviceRepository deviceRepository = this.deviceData;
        // The device store's preference keys are removed here directly, through its instance's
        // preferences, rather than through a method on that store.
        Logger4.log$default(deviceRepository.sdkContext.getLogger(), 0, null, null, new DeviceRepositoryLogMessage(deviceRepository, 9), 7);
        KeyValueStore preferences = deviceRepository.instance.preferences;
        preferences.remove("user_attribute_unique_id");
        preferences.remove("segment_anonymous_id");
        preferences.remove("APP_UUID");
        preferences.remove("core_partner_integration_unique_id");
        preferences.remove("core_user_identifiers");
        clearCustomDeviceAttributes();
    }

    @Override
    public final void setLogConfig(DebuggerLogConfig debuggerLogConfig) {
        this.crashData.setLogConfig(debuggerLogConfig);
    }

    @Override
    public final void setCoreFeatureUsage(Map map) {
        map.getClass();
        this.localData.setCoreFeatureUsage(map);
    }

    @Override
    public final String getDeviceUniqueId() {
        return this.sessionData.getDeviceUniqueId();
    }

    @Override
    public final void clearUserData() {
        this.userData.clearUserData();
    }

    @Override
    public final void clearSdkSessionId() {
        this.crashData.clearSdkSessionId();
    }

    @Override
    public final String getUserIdentifier() {
        return this.userData.getUserIdentifier();
    }

    @Override
    public final void setStoredGaid(String str) {
        str.getClass();
        this.sessionData.setStoredGaid(str);
    }

    /**
     * Deletes custom device attributes tracked before now minus the TTL, with the TTL converted
     * from seconds to milliseconds. At 10,000,000 ms with a TTL of 3,600, the cutoff is 6,400,000.
     * Only rows whose sync_status is "1" are removed, older rows with other statuses stay, and
     * nothing here catches a throw.
     */
    public final void deleteExpiredDeviceAttributes() {
        AnalyticsRepository analyticsRepository = this.localData;
        analyticsRepository.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        SdkInstance2 sdkInstance2 = analyticsRepository.sdkInstance2;
        Logger4.log$default(sdkInstance2.getLogger(), 0, null, null, new LogSupplier(analyticsRepository, 1), 7);
        long expiryTime = currentTimeMillis - 1000L * sdkInstance2.getRemoteConfig().analyticsConfig.deviceAttributeTtl;
        DatabaseAccessor databaseAccessor = analyticsRepository.databaseAccessor;
        WhereClause whereClause = new WhereClause("tracked_time < ? AND sync_status = ?", new String[]{String.valueOf(expiryTime), "1"});
        databaseAccessor.getClass();
        databaseAccessor.db.delete("CUSTOM_DEVICE_ATTRIBUTES", whereClause);
    }

    @Override
    public final DebuggerLogConfig getLogConfig() {
        return this.crashData.getLogConfig();
    }

    @Override
    public final int updateCustomDeviceAttributes(ArrayList arrayList) {
        return this.localData.updateCustomDeviceAttributes(arrayList);
    }

    @Override
    public final String getAppUuid() {
        return this.deviceData.getAppUuid();
    }

    @Override
    public final String getStoredGaid() {
        return this.sessionData.getStoredGaid();
    }

    @Override
    public final String getUniqueId(ConfigListener configListener) {
        return this.deviceData.getUniqueId(configListener);
    }

    @Override
    public final Map getCoreFeatureUsage() {
        return this.localData.getCoreFeatureUsage();
    }

    @Override
    public final void clearBatchData() {
        this.localData.clearBatchData();
    }

    @Override
    public final long insertBatch(BatchEntity batch) {
        return this.localData.insertBatch(batch);
    }

    @Override
    public final long getUserSyncTime() {
        return this.userData.getUserSyncTime();
    }

    /**
     * Clears data points, batches, user attributes, the attribute cache, custom device attributes
     * and three preference keys. The crash and synced-crash tables are kept for
     * ComplianceType.GDPR and cleared for every other type. A null complianceType throws before
     * the try; any later throw is logged and skips the remaining steps.
     */
    @Override
    public final void clearCachedData(ComplianceType complianceType) {
        SdkInstance2 sdkInstance2 = this.sdkContext;
        complianceType.getClass();
        try {
            Logger4.log$default(sdkInstance2.getLogger(), 0, null, null, new LocalRepositoryLogMessage(this, 1), 7);
            clearDataPoints();
            clearBatchData();
            clearUserAttributes();
            clearAttributeCache();
            if (complianceType != ComplianceType.GDPR) {
                clearCrashData();
                clearSyncedCrashes();
            }
            clearCustomDeviceAttributes();
            KeyValueStore preferences = this.instance.preferences;
            preferences.remove("user_attribute_unique_id");
            // user_session is removed here but not by clearData, while clearData also removes the
            // segment, app UUID and partner id keys that this method keeps.
            preferences.remove("user_session");
            preferences.remove("core_user_identifiers");
        } catch (Throwable e) {
            Logger4.log$default(sdkInstance2.getLogger(), 1, e, null, new LocalRepositoryLogMessage(this, 2), 4);
        }
    }

    @Override
    public final void setSentActivityList(Set set) {
        this.localData.setSentActivityList(set);
    }

    @Override
    public final SdkStatus getSdkStatus() {
        return this.sessionData.getSdkStatus();
    }

    @Override
    public final void storePartnerIntegrationIds(Map map) {
        map.getClass();
        this.deviceData.storePartnerIntegrationIds(map);
    }

    @Override
    public final void setLastEventSyncTime(long time) {
        this.localData.setLastEventSyncTime(time);
    }

    @Override
    public final String getLastFailedBatchData() {
        return this.localData.getLastFailedBatchData();
    }

    @Override
    public final String getUserToken() {
        return this.userData.getUserToken();
    }

    @Override
    public final EnvironmentType getEnvironmentType() {
        return this.userData.getEnvironmentType();
    }

    @Override
    public final void clearUserSession() {
        this.localData.clearUserSession();
    }

    @Override
    public final void storeAttribute(IdentifierAttribute attribute) {
        this.deviceData.storeAttribute(attribute);
    }

    @Override
    public final boolean hasCrash(String str) {
        str.getClass();
        return this.crashData.hasCrash(str);
    }

    @Override
    public final void removeAttribute(IdentifierAttribute attribute) {
        this.deviceData.removeAttribute(attribute);
    }

    @Override
    public final void setLogsEnabled(boolean enabled) {
        this.crashData.setLogsEnabled(enabled);
    }

    @Override
    public final int updateBatch(BatchEntity batch) {
        return this.localData.updateBatch(batch);
    }

    @Override
    public final DevicePreferences getDevicePreferences() {
        return this.sessionData.getDevicePreferences();
    }

    @Override
    public final long getBatchCount() {
        return this.localData.getBatchCount();
    }

    @Override
    public final String getSdkSessionId() {
        return this.crashData.getSdkSessionId();
    }

    @Override
    public final void setDeviceRegistered(boolean registered) {
        this.sessionData.setDeviceRegistered(registered);
    }

    @Override
    public final String getPushService() {
        return this.sessionData.getPushService();
    }

    @Override
    public final boolean hasDataPoints() {
        return this.localData.hasDataPoints();
    }

    @Override
    public final Set getSentActivityList() {
        return this.localData.getSentActivityList();
    }

    @Override
    public final Map getUserIdentifiers() {
        return this.deviceData.getUserIdentifiers();
    }

    @Override
    public final void setPushService(String str) {
        str.getClass();
        this.sessionData.setPushService(str);
    }

    @Override
    public final void setUserToken(String str) {
        str.getClass();
        this.userData.setUserToken(str);
    }

    @Override
    public final Map getPartnerIntegrationIds() {
        return this.deviceData.getPartnerIntegrationIds();
    }

    @Override
    public final IdentifierAttribute getAttribute(String str, AttributeType attributeType) {
        str.getClass();
        attributeType.getClass();
        return this.deviceData.getAttribute(str, attributeType);
    }

    @Override
    public final void clearDataPoints() {
        this.localData.clearDataPoints();
    }

    @Override
    public final void clearPushTokens() {
        this.sessionData.clearPushTokens();
    }

    @Override
    public final void saveUserAttribute(DeviceAttribute deviceAttribute) {
        this.localData.saveUserAttribute(deviceAttribute);
    }
}
