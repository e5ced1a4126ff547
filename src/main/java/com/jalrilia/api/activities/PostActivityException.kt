/*
 * Exception that carries a message and an optional underlying cause.
 */
package com.jalrilia.api.activities

class PostActivityException(message: String, cause: Throwable?) :
    Exception(message, cause)
