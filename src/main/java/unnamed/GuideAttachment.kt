/*
 * Immutable record of one attachment file, whose size may be unknown (null).
 */
package unnamed

data class GuideAttachment(
    val id: Long,
    val size: Long?,
    val fileName: String,
    val contentType: String,
    val contentUrl: String
)
