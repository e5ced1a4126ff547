/*
 * Maps a Uri to a File only when it names an absolute local path. It returns null for asset URIs,
 * other schemes, relative paths or paths without segments.
 */
package unnamed

import android.net.Uri
import java.io.File

internal class UriToFileMapper : DataMapper {
    override fun map(
        data: Any,
        options: ImageRequestOptions
    ): File? {
        // Throws ClassCastException if data is not a Uri.
        val uri = data as Uri
        if (ImageUtils.isAndroidAssetUri(uri)) {
            return null
        }
        if (uri.scheme != "file" && uri.scheme != null) {
            return null
        }
        if (!PolylineUtils.startsWith(uri.path ?: "", '/')) {
            return null
        }
        if (CollectionUtils.firstOrNull(uri.pathSegments) == null) {
            return null
        }
        return if (uri.scheme != "file") {
            File(uri.toString())
        } else {
            uri.path?.let { path -> File(path) }
        }
    }
}
