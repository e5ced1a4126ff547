/*
 * Applies the configured network timeout, in seconds, as both connect and write timeout to each
 * request; the read timeout is left unchanged.
 */
package io.fenteno.network

import io.fenteno.internal.contracts.PortHolder
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

class TimeoutInterceptor() : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()

        // Read on every request, so later configuration changes apply to subsequent calls.
        val timeout = PortHolder.networkConfiguration.networkTimeOut.toInt()

        return chain.withConnectTimeout(timeout, TimeUnit.SECONDS)
            .withWriteTimeout(timeout, TimeUnit.SECONDS)
            .proceed(request)
    }
}
