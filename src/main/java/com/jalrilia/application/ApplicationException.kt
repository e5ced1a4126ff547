/*
 * An exception type that holds a message and an optional cause.
 */
package com.jalrilia.application

class ApplicationException(message: String?, cause: Throwable?) : Exception(message, cause)
