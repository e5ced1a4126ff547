/*
 * Holds an API error's numeric code, message, optional details and optional account.
 */
package unnamed

data class JalriliaApiError(
    val code: Int,
    val details: Any?,
    val message: String,
    val account: String?
)
