/*
 * OkHttp interceptor that checks the call can still start an exchange, asks the exchange finder
 * for a healthy connection, and wraps the resulting codec in an Exchange stored on the call. It
 * then passes the request on through a copy of the chain that carries this exchange. Connection
 * failures are recorded on the exchange finder before they are rethrown as RouteException, and the
 * call's body flags are touched only while holding the call's lock.
 */
package unnamed

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.connection.RouteException

/** Opens a connection to the target server and proceeds to the next interceptor. */
object ConnectInterceptor : Interceptor {
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val realInterceptorChain = chain as RealInterceptorChain
    val call = realInterceptorChain.call
    // Rejects a released call, or one whose request or response body from an earlier exchange is
    // still open.
    synchronized(call) {
      if (!call.expectMoreExchanges) {
        throw IllegalStateException("released")
      }
      if (call.responseBodyOpen) {
        throw IllegalStateException("Check failed.")
      }
      if (call.requestBodyOpen) {
        throw IllegalStateException("Check failed.")
      }
    }
    val exchangeFinder = call.exchangeFinder!!
    val client = call.client
    val codec: ExchangeCodec
    try {
      // The last flag is true for any method other than GET, so a POST gets the stricter check on
      // a pooled connection.
      codec = exchangeFinder.findHealthyConnection(
          realInterceptorChain.connectTimeoutMillis,
          realInterceptorChain.readTimeoutMillis,
          realInterceptorChain.writeTimeoutMillis,
          client.pingIntervalMillis,
          client.retryOnConnectionFailure,
          realInterceptorChain.request.method != "GET",
      ).newCodec(client, realInterceptorChain)
    } catch (e: RouteException) {
      // A RouteException is rethrown unchanged, but its last connect exception is the one
      // recorded.
      exchangeFinder.trackFailure(e.lastConnectException)
      throw e
    } catch (e: IOException) {
      exchangeFinder.trackFailure(e)
      // Other I/O failures are recorded and then wrapped, so callers see one exception type for
      // connect failures.
      throw RouteException(e)
    }
    val exchange = Exchange(call, call.eventListener, exchangeFinder, codec)
    call.interceptorScopedExchange = exchange
    call.exchange = exchange
    synchronized(call) {
      // Both bodies are marked open before proceeding, so a second pass through this interceptor
      // on the same call fails the checks above.
      call.requestBodyOpen = true
      call.responseBodyOpen = true
    }
    // A cancel that arrives after the connection was found stops here, before the request is sent.
    if (!call.canceled) {
      val connectedChain =
          realInterceptorChain.copy(exchange = exchange)
      return connectedChain.proceed(realInterceptorChain.request)
    }
    Failures.fail("Canceled")
  }
}
