/*
 * Builds, on each call, the request file's cache location as a Path2 from its absolute path.
 */
package unnamed

import android.content.Context
import unnamed.Path2.Companion.toPath

class CacheFileLambda(
    private val context: Context,
    private val request: FileRequest<Any>,
) : () -> Path2 {
    override fun invoke(): Path2 {
        return DataStores.cacheFile(context, request.file)
            .absolutePath
            .toPath(false)
    }
}
