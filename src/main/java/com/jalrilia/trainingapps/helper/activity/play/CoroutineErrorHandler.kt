/*
 * Logs an uncaught coroutine exception's message under a fixed tag, or "Unknown error" when the
 * message is null, then rethrows it.
 */
package com.jalrilia.trainingapps.helper.activity.play

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineErrorHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("ROBINDEBUG", exception.message ?: "Unknown error")
        // Rethrowing passes the exception on rather than swallowing it after logging.
        throw exception
    }
}
