/*
 * Loads a request's local file as a disk source and guesses its MIME type from the extension. The
 * nested Factory accepts only requests with no scheme or the file scheme, a non-null source, and
 * no leading android_asset segment. load then resolves the path and opens it through the options'
 * file system.
 */
package unnamed

import android.webkit.MimeTypeMap

class FileFetcher(
    private val request: ImageRequest,
    private val options: RequestOptions3
) : Fetcher {
    override suspend fun load(): FetchResult {
        val separator = Path2.SEPARATOR
        val filePath = UriUtils.getPath(request)
        // A request with no path fails with IllegalStateException.
        if (filePath == null) {
            error("filePath == null")
        }

        val path = Path2.parse(filePath, false)
        val source = SourceFactory.createNode(path, options.fileSystem)
        // A name with no dot yields an empty extension, and so a null MIME type.
        val ext = path.name.substringAfterLast('.', "")

        val mimeType = if (ext.isBlank()) {
            null
        } else {
            val lowerExt = ext.lowercase()
            // MimeTypes.extensionMap is checked first and the platform MimeTypeMap second, both
            // with the lowercased extension.
            MimeTypes.extensionMap[lowerExt] ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExt)
        }

        return SourceFetchResult(source, mimeType, DataSource.DISK)
    }

    class Factory : Fetcher.Factory<ImageRequest> {
        override fun create(data: ImageRequest, options: RequestOptions3, imageLoader: Context2): Fetcher? {
            if (data.scheme != null && data.scheme != "file") {
                return null
            }
            if (data.source == null) {
                return null
            }
            // Asset files are served by a different fetcher
            if (data.scheme == "file" &&
                UriUtils.getPathSegments(data).firstOrNull() == "android_asset") {
                return null
            }
            return FileFetcher(data, options)
        }
    }
}
