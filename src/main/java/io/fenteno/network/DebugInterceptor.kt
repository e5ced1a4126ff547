package io.fenteno.network

import io.fenteno.ext.PLYLogger
import okhttp3.Interceptor

/**
 * In the SDK's debug mode, logs each request the SDK's HTTP clients make and its answer.
 */
class DebugInterceptor {
    fun floconInterceptor(): Interceptor = Interceptor { chain ->
        val request = chain.request()
        val response = chain.proceed(request)
        PLYLogger.internalLog("${request.method} ${request.url} -> ${response.code}")
        response
    }
}
