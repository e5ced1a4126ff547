/*
 * Looks up process details for the running app. getSameUidProcesses filters ActivityManager's
 * running processes down to the app's uid and flags the one whose name matches the app's process
 * name. If the service is missing, it returns an empty list. getCurrentProcessName picks its
 * source by API level and falls back to ProcessNameReader, then to an empty string.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

internal object ProcessUtils {

    fun getSameUidProcesses(context: Context): List<ProcessDetails> {
        val uid = context.applicationInfo.uid
        val currentProcessName = context.applicationInfo.processName
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

        val runningAppProcessInfoList = CollectionOps.toArrayList(activityManager?.runningAppProcesses.orEmpty())

        return runningAppProcessInfoList
            .filter { it.uid == uid }
            .map {
                ProcessDetails(
                    processName = it.processName,
                    id = it.pid,
                    importance = it.importance,
                    isCurrent = it.processName == currentProcessName,
                )
            }
    }

    fun getCurrentProcessName(): String = when {
        // Strictly above TIRAMISU, so API 33 itself takes the next branch.
        Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> {
            Process.myProcessName()
        }
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
            // A null result falls back to ProcessNameReader, then to "".
            Application.getProcessName()
                ?: ProcessNameReader.read()
                ?: ""
        }
        else -> ProcessNameReader.read() ?: ""
    }
}
