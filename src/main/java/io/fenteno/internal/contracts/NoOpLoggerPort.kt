package io.fenteno.internal.contracts

import io.fenteno.ext.LogLevel

/**
 * The logger before the SDK wires its own: it drops every message.
 */
object NoOpLoggerPort : LoggerPort {
    override fun log(message: String, throwable: Throwable?, logLevel: LogLevel) {}
    override fun internalLog(message: String, throwable: Throwable?, level: LogLevel, sendToDiagnostic: Boolean) {}
    override fun e(message: String, throwable: Throwable?, sendToDiagnostic: Boolean) {}
    override fun i(message: String, throwable: Throwable?, sendToDiagnostic: Boolean) {}
    override fun w(message: String, throwable: Throwable?, sendToDiagnostic: Boolean) {}
}
