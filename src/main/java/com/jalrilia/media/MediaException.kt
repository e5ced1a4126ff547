/*
 * Exception type that only carries a nullable reason message, passed unchanged to Exception.
 */
package com.jalrilia.media

class MediaException(reason: String?) : Exception(reason)
