/*
 * Builds a cache key only for local file requests that are not under android_asset and only when
 * the options ask for the modified time; other requests get no key.
 */
package unnamed

class BitmapCacheKeyer : ImageKeyer {
    override fun cacheKey(data: Any, options: RequestOptions3): String? {
        val request = data as brn
        val scheme = request.scheme

        if (scheme != null && scheme != "file") return null
        if (request.uri == null) return null
        if (request.scheme == "file" && ListHelpers.firstElement(UriParts.pathSegments(request)) == "android_asset") return null
        if (!OptionReaders.read(options, DataKeys.includeModifiedTime)) return null

        // For a request printing as R whose file has modified time T, the key is "R-T", so editing
        // the file gives a new key; a null path gives null.
        return UriParts.path(request)?.let { path ->
            "$request-${options.fileSystem.readAttributes(FilePath.of(path, false)).modifiedTime}"
        }
    }
}
