/*
 * Coroutine exception handler, installed under the CoroutineExceptionHandler key, that logs a
 * failed API job's exception message.
 */
package com.jalrilia.trainingapps.helper.fragment.mapmode.training

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import unnamed.Logger

class ApiErrorHandlerA : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.error("error API job: ${exception.message}")
        // Rethrowing passes the same exception on to kotlinx.coroutines' uncaught-exception
        // handling, so logging does not swallow it.
        throw exception
    }
}
