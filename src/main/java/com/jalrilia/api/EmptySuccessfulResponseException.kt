/*
 * Exception type with a nullable message and no extra state.
 */
package com.jalrilia.api

class EmptySuccessfulResponseException(message: String?) : Exception(message)
