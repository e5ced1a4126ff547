/*
 * Route equality uses the address, proxy and socket address together, so two routes match only
 * when all three match, while the string form shows only the socket address.
 */
package unnamed

import java.net.InetSocketAddress
import okhttp3.Address
import java.net.Proxy

/** An address together with the proxy and the socket address used to reach it. */
class Route(
    val address: Address,
    val proxy: Proxy,
    val socketAddress: InetSocketAddress,
) {
    override fun equals(other: Any?): Boolean {
        return other is Route &&
            other.address == address &&
            other.proxy == proxy &&
            other.socketAddress == socketAddress
    }

    override fun hashCode(): Int {
        // Starts at 17 and folds in each field with a multiplier of 31, using the same fields as
        // equals so that equal routes hash alike.
        var result = 17
        result = 31 * result + address.hashCode()
        result = 31 * result + proxy.hashCode()
        result = 31 * result + socketAddress.hashCode()
        return result
    }

    override fun toString(): String {
        return "Route{$socketAddress}"
    }
}
