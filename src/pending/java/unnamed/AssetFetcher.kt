/*
 * Serves images from the app's bundled assets for file URIs whose first path segment is
 * android_asset. The remaining segments form the asset path, which is opened through the context's
 * AssetManager as a buffered okio source and wrapped in a FileSystemResource. The MIME type is
 * guessed from the extension, first through extensionMimeTypes and then through the platform
 * MimeTypeMap, and the result is tagged as coming from disk.
 */
package unnamed

import android.webkit.MimeTypeMap
import okio.buffer
import okio.source

class AssetFetcher(
    private val request: ImageRequest,
    private val options: RequestOptions3
) : ContinuationLoader {
    override suspend fun load(): SourceFetchResult {
        // Drops the android_asset segment; the segments android_asset, img, a.png become
        // img/a.png.
        val segments = request.pathSegments.drop(1).joinToString("/")
        // Opening a missing asset throws IOException, which propagates out of load.
        val source = options.context.assets.open(segments).source().buffer()
        val result = FileSystemResource(
            source,
            options.fileSystem,
            FileMetadata(segments)
        )
        // Derive the MIME type from the file extension of the asset path.
        var mimeType: String? = null
        if (!segments.isBlank()) {
            // Strips any fragment and query, so img/a.PNG?x=1 becomes img/a.PNG.
            val path = segments.substringBeforeLast('#').substringBeforeLast('?')
            // Takes the whole path when there is no slash, then the text after the last dot, or an
            // empty string when there is no dot: a.PNG gives PNG.
            val extension = path.substringAfterLast('/', path).substringAfterLast('.', "")
            if (!extension.isBlank()) {
                // Lowercasing lets PNG match the png entry in both lookup tables.
                val lowerExtension = extension.lowercase()
                mimeType = extensionMimeTypes[lowerExtension]
                if (mimeType == null) {
                    mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExtension)
                }
            }
        }
        return SourceFetchResult(
            result,
            mimeType,
            DataSource.DISK
        )
    }

    class AssetFetcherFactory : ContinuationLoaderFactory<ImageRequest> {
        override fun create(data: ImageRequest, options: RequestOptions3, imageLoader: SharedStore2): ContinuationLoader? {
            // Returning null declines the request; && keeps first() from running unless the scheme
            // is file.
            if (data.scheme == "file" && data.pathSegments.first() == "android_asset") {
                return AssetFetcher(data, options)
            } else {
                return null
            }
        }
    }
}
