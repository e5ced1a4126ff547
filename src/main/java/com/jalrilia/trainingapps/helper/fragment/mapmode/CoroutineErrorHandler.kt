/*
 * Supplies a coroutine exception handler for the map mode scope; it rethrows each uncaught
 * exception it receives rather than logging or swallowing it.
 */
package com.jalrilia.trainingapps.helper.fragment.mapmode

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler{
    override fun handleException(context:
                                 CoroutineContext, exception: Throwable) {
        throw exception
    }

}
