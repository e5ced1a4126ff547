/*
 * Sets up the socket: connect() returns early once connected is true, builds an HTTP client with
 * 10-second settings, makes it fyc's shared default and passes it in the options used to create
 * the socket for urlSocket. urlSocket must be set before connect(), because reading an unset
 * lateinit property throws.
 */
package unnamed

import java.net.URI
import java.util.concurrent.TimeUnit

open class MainSocketConnector(val callback: ServiceCallback?) {
    // init/connection of WebSocket
    var socket: EngineTransport2? = null
    var connected: Boolean = false

    lateinit var urlSocket: String
    var listener: SocketListener? = null

    open fun connect() {
        if (connected) {
            return
        }

        zrm.n("MainServiceSocket")
        zrm.f("connect")

        val uri: URI = URI.create(urlSocket)

        val httpClient = try {
            dtf.a().apply {
                b(10, TimeUnit.SECONDS)
                f(10, TimeUnit.SECONDS)
                y = i6o.b("timeout", 10, TimeUnit.SECONDS)
            }.let {
                dtf(it)
            }
        } catch (e: Exception) {
            zrm.n("MainServiceSocket")
            zrm.d(e, "MSS : error build httpClient")
            callback?.onSocketError()
            return
        }

        // register the client as the shared default factories
        fyc.t = httpClient
        fyc.s = httpClient

        // init socket
        val options = cna.a().apply {
            j = httpClient
            i = httpClient
        }

        socket = cna.a(uri, options)
    }
}
