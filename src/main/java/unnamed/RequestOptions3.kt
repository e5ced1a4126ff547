/*
 * Carries the options for one image request: target size with its scale and precision, an optional
 * disk cache key, the file system, read and write policies for the memory, disk and network
 * caches, and extra values.
 */
package unnamed

import android.content.Context
import coil3.request.CachePolicy
import coil3.size.Precision
import coil3.size.Scale
import okio.FileSystem

data class RequestOptions3(
    val context: Context,
    val size: Size2,
    val scale: Scale,
    val precision: Precision,
    val diskCacheKey: String?,
    val fileSystem: FileSystem,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val extras: coil3.Extras,
) {
    override fun toString(): String {
        // Written by hand so the text reads as Options(...) rather than the class name.
        return "Options(context=" + context + ", size=" + size + ", scale=" + scale + ", precision=" + precision +
                ", diskCacheKey=" + diskCacheKey + ", fileSystem=" + fileSystem + ", memoryCachePolicy=" +
                memoryCachePolicy + ", diskCachePolicy=" + diskCachePolicy + ", networkCachePolicy=" +
                networkCachePolicy + ", extras=" + extras + ")"
    }
}
