/*
 * Wraps a proxy selector so that proxy lookup falls back to a direct connection instead of failing
 * when the system proxy settings are invalid. Failed connections are still reported to the wrapped
 * selector, and one shared instance is created lazily.
 */
package io.fenteno.network

import io.fenteno.internal.contracts.PortHolder
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/**
 * The default selector is read once, when this object is built.
 */
class SafeProxySelector(private val delegate: ProxySelector? = getDefault()) : ProxySelector() {
    override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {
        delegate?.connectFailed(uri, sa, ioe)
    }

    override fun select(uri: URI): List<Proxy> {
        return try {
            // A null delegate yields a direct connection.
            delegate?.select(uri) ?: listOf(Proxy.NO_PROXY)
        } catch (e: IllegalArgumentException) {
            // Fallback to direct connection when system proxy is misconfigured
            PortHolder.loggerPort.e("System proxy has invalid configuration (${e.message}), using direct connection")
            listOf(Proxy.NO_PROXY)
        }
    }

    companion object {
        val instance by lazy {
            SafeProxySelector()
        }
    }
}
