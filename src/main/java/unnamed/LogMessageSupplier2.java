/*
 * Returns fixed log message text chosen by kind when invoked. Kinds 0 to 28 map to messages for
 * repository sync, utility, coupon-dialog and crash-handler methods. Any other kind returns the
 * crash handler's "logs already synced or processed" message.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class LogMessageSupplier2 implements Function0 {

    public final int kind;

    public LogMessageSupplier2(int kind) {
        this.kind = kind;
    }

    public LogMessageSupplier2(Object owner, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Default covers every kind outside 0 to 28, negative values included.
            default:
                return "Core_CrashExceptionHandler saveCrashLogs(): logs already synced or processed";
            case 0:
                // Some pairs of kinds give the same method text with and without the
                // Core_CoreRepository prefix, e.g. 0 and 8, 1 and 2, 9 and 10, and 11 and 12.
                return "Core_CoreRepository deleteSyncedCrashes(): ";
            case 1:
                return "Core_CoreRepository updateSyncedDeviceDataPoints(): ";
            case 2:
                return "updateSyncedDeviceDataPoints(): ";
            case 3:
                return "Core_CoreRepository syncLogs() : Syncing logs.";
            case 4:
                return "Core_CoreRepository syncLogs() : ";
            case 5:
                return "Core_CoreRepository syncConfig() : SDK disabled or User state check failed.";
            case 6:
                return "Core_CoreRepository syncConfig() : Syncing config";
            case 7:
                return "Core_CoreRepository syncDeviceInfo() : Syncing device info";
            case 8:
                return "deleteSyncedCrashes(): ";
            case 9:
                return "Core_CoreRepository saveCrashTrace(): ";
            case 10:
                return "saveCrashTrace(): ";
            case 11:
                return "Core_CoreRepository saveSyncedCrashData(): ";
            case 12:
                return "saveSyncedCrashData(): ";
            case 13:
                return "Core_CoreRepository syncReports(): ";
            case 14:
                return "Core_CoreRepository getSyncPendingDeviceAttributeDataPoints(): ";
            case 15:
                return "Core_Utils getAppVersionMeta() : ";
            case 16:
                return "Core_Utils cancelPendingJobSchedulers() : ";
            case 17:
                return "Core_Utils getNetworkType() : ";
            case 18:
                return "Core_Utils hasPermission() : ";
            case 19:
                return "Core_Utils isUserRegistered(): User registration is enabled, but the user is not registered.";
            // Kinds 19, 20 and 21 cover the three isUserRegistered outcomes: registration enabled
            // but the user not registered, enabled with all checks passed, and registration not
            // enabled.
            case 20:
                return "Core_Utils isUserRegistered(): User registration is enabled, all checks passed.";
            case 21:
                return "Core_Utils isUserRegistered(): User registration is not enabled, the check is not required.";
            case 22:
                return "Core_Utils getIntegratedModuleInfo : failed loading modules";
            case 23:
                return "Core_Utils jsonToMap() : ";
            case 24:
                return "Core_Utils isMainThread() : ";
            case 25:
                return "Core_Utils jsonToBundle() : ";
            case 26:
                // Reading the static field triggers CouponCodeHandler's class initialization if it
                // has not run yet.
                Set codes = CouponCodeHandler.codes;
                return "Core_CouponCodeHandler showDialogIfRequired() : ";
            case 27:
                return "Core_CrashExceptionHandler saveCrashLogs(): ";
            case 28:
                return "Core_CrashExceptionHandler processException(): ";
        }
    }
}
