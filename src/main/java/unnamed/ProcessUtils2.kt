package unnamed

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import androidx.work.Configuration

/**
 * Tells whether the app runs in its main process.
 */
object ProcessUtils2 {

    init {
        WorkTagFactory.buildTag("ProcessUtils")
    }

    fun isMainProcess(context: Context, configuration: Configuration): Boolean {
        // API 28 and later expose the process name directly; older releases go through reflection.
        val processName: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            try {
                @SuppressLint("PrivateApi")
                val declaredMethod = Class.forName(
                    "android.app.ActivityThread",
                    false,
                    ProcessUtils2::class.java.classLoader
                ).getDeclaredMethod("currentProcessName", *arrayOfNulls<Class<*>?>(0))
                // The method is hidden, so it is made accessible and then invoked statically with
                // a null receiver.
                declaredMethod.isAccessible = true
                val invoke = declaredMethod.invoke(null, *arrayOfNulls<Any?>(0))
                if (invoke is String) {
                    invoke
                } else {
                    null
                }
            } catch (e: Throwable) {
                WorkTagFactory.getInstance()
                null
            }
            // Falls back to the running app processes when the lookup above gives no name
            ?: run {
                val myPid = Process.myPid()
                val manager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // The process list may be null; no entry with this pid also gives null.
                val runningAppProcesses = manager.runningAppProcesses?.firstOrNull {
                    it.pid == myPid
                }
                runningAppProcesses?.processName
            }
        }
        // True only when the found name matches the configured default process name, or the
        // process name in applicationInfo when none is configured.
        val defaultProcessName = configuration.defaultProcessName
        return if (!defaultProcessName.isNullOrEmpty()) {
            processName == defaultProcessName
        } else {
            processName == context.applicationInfo.processName
        }
    }
}
