package unnamed

import coil3.network.NetworkResponse

/**
 * The default cache policy: a cached response is used as it is, and a network response is stored
 * as it came.
 */
class DefaultIoOperation : IoOperation {
    override fun read(request: NetworkResponse): IoOperation.ReadResult? = IoOperation.ReadResult(request)

    override fun write(networkRequest: NetworkResponse, response: NetworkResponse): IoOperation.WriteResult? =
        IoOperation.WriteResult(response)
}
