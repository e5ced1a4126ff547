/*
 * Exception whose message comes from errorInfo, or is null without it.
 */
package com.jalrilia

import unnamed.InitializationErrorInfo

class InitializationException(
    val errorInfo: InitializationErrorInfo? = null,
    cause: Throwable? = null
) :
    Exception(errorInfo?.message, cause)
