/*
 * Carries a response's status code, timings, headers, optional coil3 body and an untyped delegate.
 * Every field has a default, so an empty construction gives code 200 with no body.
 */
package unnamed

data class NetworkResponse(
    val code: Int = 200,
    val requestMillis: Long = 0L,
    val responseMillis: Long = 0L,
    val headers: NetworkHeaders = NetworkHeaders.empty,
    val body: coil3.network.NetworkResponseBody? = null,
    val delegate: Any? = null
)
