/*
 * Holds a debug-mode flag that its initializer always sets to 0, and in the same initializer reads
 * a stack frame and looks up class names through reflection, with fixed fallback strings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import _COROUTINE._BOUNDARY
import kotlin.coroutines.jvm.internal.BaseContinuationImpl

internal object CoroutineDebug {
    @JvmField
    val DEBUG_MODE: Int

    init {
        DEBUG_MODE = 0
        // Builds an artificial frame and resolves class names with fallbacks; the results are not kept.
        val exception = Exception()
        val simpleName = _BOUNDARY::class.java.simpleName
        val element = exception.stackTrace[0]
        StackTraceElement("_COROUTINE.$simpleName", "_", element.fileName, element.lineNumber)
        // runCatching turns any throw from a reflective lookup into the literal fallback name
        // given after it.
        val baseContinuationImplName = runCatching { BaseContinuationImpl::class.java.canonicalName }
            .getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }
        val stackTraceRecoveryName = runCatching { CoroutineDebug::class.java.canonicalName }
            .getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }
    }
}
