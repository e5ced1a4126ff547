package io.fenteno.ext

import android.util.Log

/**
 * The SDK's log, written to the Android log under the tag "Fenteno". Messages below [logLevel]
 * are dropped; internal ones show only in debug mode or when they are errors.
 */
object PLYLogger {
    private const val TAG = "Fenteno"

    @Volatile
    var logLevel: LogLevel = LogLevel.ERROR

    @Volatile
    var debugMode: Boolean = false

    fun d(message: String, throwable: Throwable? = null) = log(message, throwable, LogLevel.DEBUG)

    fun i(message: String, throwable: Throwable? = null) = log(message, throwable, LogLevel.INFO)

    fun w(message: String, throwable: Throwable? = null) = log(message, throwable, LogLevel.WARN)

    fun e(message: String, throwable: Throwable? = null) = log(message, throwable, LogLevel.ERROR)

    fun log(message: String, throwable: Throwable? = null, level: LogLevel = LogLevel.DEBUG) {
        if (level.priority < logLevel.priority) return
        val text = if (throwable != null) message + '\n' + Log.getStackTraceString(throwable) else message
        Log.println(level.priority, TAG, text)
    }

    fun internalLog(message: String, throwable: Throwable? = null, level: LogLevel = LogLevel.DEBUG) {
        if (debugMode || level == LogLevel.ERROR) log(message, throwable, level)
    }
}
