/*
 * Lists the processes running under this app's uid, each marked main when its name equals the
 * application's process name. It then picks the caller's own entry. If the current pid is missing
 * from that list, a fallback entry is built from a name obtained by a route that depends on the
 * API level.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import java.util.Objects
import com.google.android.gms.common.util.ProcessUtils as ProcessNameProvider

object ProcessUtils {

    fun getRunningProcesses(context: Context): ArrayList<ProcessInfoEntry> {
        val uid: Int = context.applicationInfo.uid
        val packageName: String = context.applicationInfo.processName
        // A missing ActivityManager or a null process list gives an empty result, not an error.
        val runningAppProcesses: List<ActivityManager.RunningAppProcessInfo> =
            (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.runningAppProcesses
                ?: emptyList()

        return runningAppProcesses
            .toList()
            .filter { it.uid == uid }
            .map {
                ProcessInfoEntry(
                    name = Objects.requireNonNull(it.processName),
                    pid = it.pid,
                    importance = it.importance,
                    main = (it.processName == packageName)
                )
            }
            .let { ArrayList(it) }
    }

    fun getCurrentProcess(context: Context): ProcessInfoEntry {
        val pid = Process.myPid()

        // The live entry wins. Otherwise the fallback always gets importance 0 and main false,
        // even for the main process.
        return getRunningProcesses(context).find { it.pid == pid } ?: run {
            val processName = when {
                // API levels above TIRAMISU use Process.myProcessName. Below P, the Play services
                // helper is used. From P through TIRAMISU, Application.getProcessName is tried
                // first. A null from every route ends as an empty name.
                Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
                Build.VERSION.SDK_INT < Build.VERSION_CODES.P -> {
                    ProcessNameProvider.getMyProcessName() ?: ""
                }

                else -> {
                    Application.getProcessName()
                        ?: ProcessNameProvider.getMyProcessName() ?: ""
                }
            }
            ProcessInfoEntry(
                name = processName,
                pid = pid,
                importance = 0,
                main = false
            )
        }
    }
}
