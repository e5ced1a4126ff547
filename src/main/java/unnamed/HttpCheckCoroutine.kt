/*
 * Runs the wrapped handler only for 2xx or 304 responses. Any other status code throws
 * HttpException with the response.
 */
package unnamed

import coil3.network.HttpException
import coil3.network.NetworkResponse

internal class HttpCheckCoroutine(
    private val block: suspend (NetworkResponse) -> Any?,
) : suspend (NetworkResponse) -> Any? {
    override suspend fun invoke(response: NetworkResponse): Any? {
        val code = response.code
        // For example, 204 and 304 pass, while 199 and 300 throw.
        if ((200 > code || code >= 300) && code != 304) {
            throw HttpException(response)
        }
        return block(response)
    }
}
