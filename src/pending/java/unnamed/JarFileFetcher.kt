/*
 * Loads a file stored inside a zip archive named by a jar:file request. The factory accepts only
 * that scheme. load splits the request path at a divider character into the archive path and the
 * entry path, opens the archive through the file system in the request options, and returns the
 * entry as a disk-sourced result with a MIME type guessed from the entry's extension.
 */
package unnamed

import android.webkit.MimeTypeMap
import java.util.Locale

class JarFileFetcher(
    private val data: ImageRequest,
    private val options: RequestOptions3
) : ContinuationLoader {

    override suspend fun load(): FetchResult? {
        val uriPath = data.path ?: ""
        val divider = PolylineUtils.indexOf(
            uriPath,
            33.toChar(),
            0,
            6
        )
        // Without the divider the archive cannot be told apart from the entry, so the request is
        // reported as failed and null is returned.
        if (divider == -1) {
            Errors.fail(data, "Invalid jar:file URI: ")
            return null
        }

        val separator = Path2.SEPARATOR
        val jarPathString = uriPath.substring(0, divider)
        val jarAppPathString = uriPath.substring(divider + 1, uriPath.length)
        val jarPath = Path2.parse(jarPathString, false)
        val jarAppPath = Path2.parse(jarAppPathString, false)

        val fileSystem = options.fileSystem
        val source = ImageSources.create(
            jarAppPath,
            ZipFiles.openZip(jarPath, fileSystem, ZipEntryFilter(2)),
            null,
            null,
            28
        )
        val extension = PolylineUtils.substringAfterLast('.', jarAppPath.name, "")
        // An extension such as "PNG" is lowercased to "png" and looked up in the local table
        // first, then in the platform MimeTypeMap; a blank extension gives a null type.
        val mimeType = if (PolylineUtils.isBlank(extension)) {
            null
        } else {
            val lowerExtension = extension.lowercase(Locale.ROOT)
            val knownType = MimeTypes.byExtension[lowerExtension]
            knownType ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExtension)
        }
        return SourceFetchResult(
            source,
            mimeType,
            DataSource.DISK
        )
    }

    class Factory : ContinuationLoader.Factory<ImageRequest> {
        override fun create(
            data: ImageRequest,
            options: RequestOptions3,
            imageLoader: SharedStore2
        ): ContinuationLoader? {
            if (data.scheme != "jar:file") {
                return null
            }

            return JarFileFetcher(data, options)
        }
    }
}
