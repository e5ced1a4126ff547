package unnamed

/**
 * Only details and account may be null.
 */
data class JalriliaApiError(
    val code: Int,
    val message: String,
    val details: Any?,
    val account: String?
)
