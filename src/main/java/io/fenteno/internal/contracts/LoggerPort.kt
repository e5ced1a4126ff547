/*
 * Declares the logging interface for internal code, with per-level shortcuts and a NoOp instance
 * that PortHolder uses until wired.
 */
package io.fenteno.internal.contracts

import io.fenteno.ext.LogLevel

interface LoggerPort {
    fun log(message: String, throwable: Throwable? = null, logLevel: LogLevel = LogLevel.ERROR)
    /**
     * Defaults to DEBUG, unlike log's ERROR, and sendToDiagnostic defaults to true here and in
     * each shortcut.
     */
    fun internalLog(message: String, throwable: Throwable? = null, level: LogLevel = LogLevel.DEBUG, sendToDiagnostic: Boolean = true)
    fun e(message: String, throwable: Throwable? = null, sendToDiagnostic: Boolean = true)
    fun i(message: String, throwable: Throwable? = null, sendToDiagnostic: Boolean = true)
    fun w(message: String, throwable: Throwable? = null, sendToDiagnostic: Boolean = true)
    companion object {
        val NoOp: LoggerPort = NoOpLoggerPort
    }
}
