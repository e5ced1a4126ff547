/*
 * Provides one shared coroutine exception handler that sends uncaught coroutine failures to the
 * logger port.
 */
package io.fenteno.common

import io.fenteno.internal.contracts.PortHolder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

val coroutinesExceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Any failure of the logger itself is swallowed, so handling an exception never throws a
        // second one.
        try {
            PortHolder.loggerPort.e("Coroutine exception handled: ${exception.message}", exception)
        } catch (e: Throwable) {}
    }
}
