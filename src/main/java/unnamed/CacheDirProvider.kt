/*
 * Supplies the context's cache directory, creating it on disk first and failing with an error when
 * the context reports none.
 */
package unnamed

import android.content.Context
import java.io.File

class CacheDirProvider(
    private val context: Context
)
    : () -> File {
    override fun invoke(): File {
        val cacheDir = context.cacheDir ?: error("cacheDir == null")
        cacheDir.mkdirs()

        return cacheDir
    }
}
