/*
 * Decides whether the running process is the one named by WorkManager's Configuration, falling
 * back to the application's default process name when the configured name is null or empty. On API
 * 28 and later the current name comes from Application.getProcessName. Below that,
 * currentProcessName first calls ActivityThread's currentProcessName by reflection, then scans the
 * running app processes for this pid.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.app.Application
import androidx.work.Configuration
import androidx.work.Logger

object ProcessUtils2 {
    val TAG: String = Logger.tagWithPrefix("ProcessUtils")

    fun isConfiguredProcess(context: Context, configuration: Configuration): Boolean {
        val configuredProcess = configuration.defaultProcessName
        val process =
            if (Build.VERSION.SDK_INT >= 28) {
                Application.getProcessName()
            } else {
                currentProcessName(context)
            }
        return if (configuredProcess != null && configuredProcess.isNotEmpty()) {
            process == configuredProcess
        } else {
            process == context.getApplicationInfo().processName
        }
    }

    private fun currentProcessName(context: Context): String? {
        try {
            // Using reflection to retrieve ActivityThread#currentProcessName to fetch the current
            // processName.
            val declaredMethod =
                Class.forName(
                        "android.app.ActivityThread",
                        false,
                        ProviderFactory2::class.java.classLoader
                    )
                    .getDeclaredMethod("currentProcessName")
            declaredMethod.setAccessible(true)
            // The method is invoked with a null receiver as a static call, and a non-String
            // result, including null, falls through to the pid scan.
            val processName = declaredMethod.invoke(null)
            if (processName is String) {
                return processName
            }
        } catch (throwable: Throwable) {
            // Ignore, we have a fallback.
            Logger.get().error(TAG, "Unable to check ActivityThread for processName", throwable)
        }
        val pid = android.os.Process.myPid()
        // The fallback matches this process's pid against the running app processes and returns
        // null when the list is null or has no entry for that pid.
        val am = context.getSystemService("activity") as ActivityManager
        val processes = am.runningAppProcesses
        if (processes != null) {
            for (process in processes) {
                if (process.pid == pid) {
                    return process.processName
                }
            }
        }
        return null
    }
}
