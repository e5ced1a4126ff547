/*
 * A coroutine exception handler that rethrows every exception it receives, under whatever context
 * key it is given, rather than handling it.
 */
package com.jalrilia.trainingapps.helper

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        throw exception
    }
}
