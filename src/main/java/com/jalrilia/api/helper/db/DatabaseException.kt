/*
 * Defines an exception that passes its nullable message and nullable cause unchanged to Exception.
 */
package com.jalrilia.api.helper.db

class DatabaseException(msg: String?, tr: Throwable?) : Exception(msg, tr)
