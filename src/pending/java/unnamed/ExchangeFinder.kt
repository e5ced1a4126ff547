package unnamed

import java.io.IOException
import java.net.Socket
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.StreamResetException

/**
 * Finds a healthy connection for a call: the call's own connection, a pooled one, or a new
 * connection to the next route.
 */
internal class ExchangeFinder
constructor(
  private val connectionPool: RealConnectionPool,
  private val address: Address,
  private val call: RealCall,
  private val eventListener: EventListener,
) {
  private var routeSelector: RouteSelector? = null
  private var routeSelection: RouteSelector.Selection? = null

  private var refusedStreamCount = 0
  private var connectionShutdownCount = 0
  private var otherFailureCount = 0
  private var nextRouteToTry: Route? = null

  /**
   * Returns a connection to host a new stream. This prefers the existing connection if it exists,
   * then the pool, finally building a new connection. Unhealthy candidates are dropped and the
   * search is repeated while routes remain.
   */
  @Throws(IOException::class)
  fun find(
    connectTimeout: Int,
    readTimeout: Int,
    writeTimeout: Int,
    pingIntervalMillis: Int,
    connectionRetryEnabled: Boolean,
    doExtensiveHealthChecks: Boolean,
  ): RealConnection {
    // Each pass yields one candidate; unhealthy ones are retired and the search repeats until the
    // call is canceled or no routes remain.
    while (!call.canceled) {
      val healthCandidate = run candidate@{
        val callConnection = call.connection
        if (callConnection != null) {
          // Keep the call's connection only if it still accepts exchanges for the same host and port.
          val toClose: Socket? = synchronized(callConnection) {
            if (!callConnection.noNewExchanges &&
              callConnection.route.address.url.port == address.url.port &&
              callConnection.route.address.url.host == address.url.host
            ) {
              null
            } else {
              call.releaseConnectionNoEvents()
            }
          }
          // If the call still holds its connection, it was kept, so nothing can be waiting to
          // close.
          if (call.connection != null) {
            check(toClose == null)
            return@candidate callConnection
          }
          toClose?.closeQuietly()
          eventListener.connectionReleased(call, callConnection)
        }

        // The failure counters restart whenever a new connection has to be found.
        refusedStreamCount = 0
        connectionShutdownCount = 0
        otherFailureCount = 0

        // The first pool lookup has no routes yet and accepts non-multiplexed connections.
        val fast = connectionPool.callAcquirePooledConnection(address, call, null, false)
        if (fast) {
          val result = call.connection!!
          eventListener.connectionAcquired(call, result)
          return@candidate result
        }

        val routes: List<Route>?
        val route: Route
        // A route kept after losing a pooling race is retried before any new selection.
        if (nextRouteToTry != null) {
          route = nextRouteToTry!!
          routes = null
          nextRouteToTry = null
        } else if (routeSelection != null && routeSelection!!.hasNext()) {
          val selection = routeSelection!!
          if (!selection.hasNext()) throw NoSuchElementException()
          route = selection.routes[selection.nextRouteIndex++]
          routes = null
        } else {
          val selector = routeSelector
            ?: RouteSelector(address, call.client.routeDatabase, call, eventListener).also {
              routeSelector = it
            }
          val selection = selector.next()
          routeSelection = selection
          routes = selection.routes

          // Checked again after route selection so that a canceled call doesn't go on to connect.
          if (call.canceled) throw IOException("Canceled")

          // This is the second pool lookup, now with the routes just selected.
          val fastWithRoutes = connectionPool.callAcquirePooledConnection(
            address,
            call,
            routes,
            false,
          )
          if (fastWithRoutes) {
            val result = call.connection!!
            eventListener.connectionAcquired(call, result)
            return@candidate result
          }

          if (!selection.hasNext()) throw NoSuchElementException()
          route = selection.routes[selection.nextRouteIndex++]
        }

        // While connecting, connectionToCancel lets a cancel reach the attempt. The finally block
        // clears it even if connect throws.
        val newConnection = RealConnection(connectionPool, route).also { attemptConnection ->
          call.connectionToCancel = attemptConnection
        }
        try {
          newConnection.connect(
            connectTimeout = connectTimeout,
            readTimeout = readTimeout,
            writeTimeout = writeTimeout,
            pingIntervalMillis = pingIntervalMillis,
            connectionRetryEnabled = connectionRetryEnabled,
            call = call,
            eventListener = eventListener,
          )
        } finally {
          call.connectionToCancel = null
        }
        call.client.routeDatabase.connected(newConnection.route)

        // Another call may have pooled a multiplexed connection meanwhile. If so, ours is closed
        // and its route is kept for the next attempt.
        val pooledConnection = connectionPool.callAcquirePooledConnection(
          address = address,
          call = call,
          routes = routes,
          requireMultiplexed = true,
        )
        when {
          pooledConnection -> {
            val result = call.connection!!
            // We lost the race! Close the connection we created and
            // return the pooled connection.
            nextRouteToTry = route
            newConnection.socket!!.closeQuietly()
            eventListener.connectionAcquired(call, result)
            result
          }
          else -> {
            // Pool the new connection and hand it to the call.
            synchronized(newConnection) {
              connectionPool.connections.add(newConnection)
              connectionPool.cleanupQueue.schedule(connectionPool.cleanupTask)
              call.acquireConnectionNoEvents(newConnection)
            }
            eventListener.connectionAcquired(call, newConnection)
            newConnection
          }
        }
      }

      if (healthCandidate.isHealthy(doExtensiveHealthChecks)) {
        return healthCandidate // Continue with this connection.
      }
      // The unhealthy connection is barred from new exchanges so neither the call nor the pool
      // reuses it.
      healthCandidate.markNoNewExchanges()
      // Give up if there are no more routes to try.
      if (nextRouteToTry == null &&
        routeSelection?.hasNext() == false &&
        routeSelector?.hasNext() == false
      ) {
        throw IOException("exhausted all routes")
      }
    }
    throw IOException("Canceled")
  }

  // Any failure drops the kept route. A stream reset with code 7 (REFUSED_STREAM) counts as refused.
  fun trackFailure(e: IOException) {
    nextRouteToTry = null

    if (e is StreamResetException && e.errorCode == 7) {
      refusedStreamCount++
    } else if (e is ConnectionShutdownException) {
      connectionShutdownCount++
    } else {
      otherFailureCount++
    }
  }
}
