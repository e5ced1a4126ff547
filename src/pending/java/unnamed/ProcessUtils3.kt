/*
 * Builds ProcessInfo records for this app's running processes from ActivityManager, and picks the
 * one for the calling process, building a fallback record when it is not listed.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessUtils3 {
    @JvmStatic
    fun getRunningProcesses(ctx: Context): ArrayList<ProcessInfo>? {
        val appInfo = ctx.applicationInfo
        val packageName = appInfo.processName
        val am = ctx.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val runningProcesses = am?.runningAppProcesses
        val validProcesses = CollectionUtils.toArrayList(runningProcesses ?: emptyList())
            .filter { it.uid == appInfo.uid }

        return validProcesses.map { pi ->
            ProcessInfoImpl.Builder().apply {
                (pi.processName)?.also {
                    processName = it
                    pid = pi.pid
                    flags = (flags.toInt() or 1).toByte()
                    importance = pi.importance
                    flags = (flags.toInt() or 2).toByte()
                    // A process counts as main when its name equals the application's processName.
                    isMainProcess = it == packageName
                    flags = (flags.toInt() or 4).toByte()
                } ?: run {
                    CastGuard.logError("Null processName")
                    // Non-local return: one process with a null name makes the whole method return
                    // null rather than a partial list.
                    return null
                }
            }.build()
        } as ArrayList<ProcessInfo>
    }

    fun getCurrentProcess(ctx: Context): ProcessInfo {
        val pid = Process.myPid()

        return getRunningProcesses(ctx)!!.firstOrNull {
            it.pid == pid
        } ?: run {
            val processName: String =
                if (Build.VERSION.SDK_INT > 33) {
                    Process.myProcessName()
                } else {
                    // Before API 28 the name is an empty string, as it is when
                    // Application.getProcessName() gives null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        Application.getProcessName() ?: ""
                    } else {
                        ""
                    }
                }

            ProcessInfoImpl.Builder().apply {
                this.processName = processName
                this.pid = pid
                flags = (flags.toInt() or 1).toByte()
                importance = 0
                isMainProcess = false
                flags = (flags.toInt() or 4).toByte()
                flags = (flags.toInt() or 2).toByte()
            }.build()
        }
    }
}
