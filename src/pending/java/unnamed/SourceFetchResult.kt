/*
 * Holds a fetched image source together with its MIME type, which may be null, and its data
 * origin, as one FetchOutcome.
 */
package unnamed

data class SourceFetchResult(
    val source: ImageSourceHandle,
    val mimeType: String?,
    val dataSource: DataOrigin,
) : FetchOutcome
