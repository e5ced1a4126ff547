/*
 * Logs any uncaught coroutine exception's message under the "DEVDEBUG" tag, then rethrows it so
 * the failure is not swallowed.
 */
package com.jalrilia.trainingapps.helper.onboarding

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement
    (key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A null message is logged as "Unknown Message".
        Log.e("DEVDEBUG", exception.message ?: "Unknown Message")
        throw exception
    }
}
