/*
 * Shared helpers for image loading: bitmap configs chosen by API level, closing resources while
 * swallowing checked errors, MIME lookup from a URL's extension, one attach listener per view, and
 * turning a scale size into a pixel dimension.
 */
package unnamed

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.view.View
import android.webkit.MimeTypeMap
import java.io.Closeable

object IoUtil {

    /**
     * API 26 and above adds a second config from Api26BitmapConfig; older devices get ARGB_8888
     * alone.
     */
    @JvmField
    val configsWithHardware = if (SDK_INT >= 26) {
        arrayOf(Bitmap.Config.ARGB_8888, Api26BitmapConfig.config())
    } else {
        arrayOf(Bitmap.Config.ARGB_8888)
    }

    /**
     * HARDWARE exists only from API 26, so older levels fall back to ARGB_8888.
     */
    @JvmField
    val hardwareConfig = if (SDK_INT >= 26) {
        Bitmap.Config.HARDWARE
    } else {
        Bitmap.Config.ARGB_8888
    }

    @JvmField
    val emptyValueSet = ValueSet.Builder().build()

    @JvmStatic
    inline fun Closeable.closeQuietly() {
        try {
            close()
        } catch (rethrown: RuntimeException) {
            throw rethrown
        } catch (ignored: Exception) {
            // Checked exceptions on close are ignored.
        }
    }

    @JvmStatic
    fun getMimeType(mimeTypeMap: MimeTypeMap, url: String?): String? {
        if (url.isNullOrBlank()) {
            return null
        }
        // Cuts off the fragment, then the query, then the directory part, then takes text after
        // the last dot; a/b.png?s=1#t yields png, and a name without a dot yields an empty
        // extension.
        return mimeTypeMap
            .getMimeTypeFromExtension(
                url
                    .substringBefore('#')
                    .substringBefore('?')
                    .substringAfterLast('/')
                    .substringAfterLast('.', "")
            )
    }

    @JvmStatic
    fun getOrCreateAttacher(view: View): ViewAttachJobListener {
        // The tag is read without locking first and checked again inside the lock, so views that
        // already have a listener skip synchronization.
        return view.getTag(R.id.coil_view_attacher) as? ViewAttachJobListener ?: run {
            // Synchronize so that only one listener is created and attached per view.
            synchronized(view) {
                (view.getTag(R.id.coil_view_attacher) as? ViewAttachJobListener)
                    ?: ViewAttachJobListener(view).also { attacher ->
                        view.addOnAttachStateChangeListener(attacher)
                        view.setTag(R.id.coil_view_attacher, attacher)
                    }
            }
        }
    }

    @JvmStatic
    fun isAndroidAssetUri(uri: Uri): Boolean {
        return uri.scheme == ContentResolver.SCHEME_FILE &&
            uri.pathSegments.firstOrNull() == "android_asset"
    }

    @JvmStatic
    fun resolveDimension(size: ScaleSize, scale: Scale): Int {
        return when (size) {
            is ScaleSize.Fixed -> size.value
            else -> when (scale) {
                // Fixed sizes return their own value whatever the scale; other sizes become a
                // sentinel, FILL giving Int.MIN_VALUE and FIT giving Int.MAX_VALUE.
                Scale.FILL -> Int.MIN_VALUE
                Scale.FIT -> Int.MAX_VALUE
            }
        }
    }
}
