/*
 * Turns a callback-based image request into a suspend call and writes bitmaps to a cache file for
 * sharing. loadBitmap suspends until it is resumed: with null on a blank URL or a failed enqueue,
 * or otherwise by ImageResultTarget, which receives the continuation and both callbacks.
 */
package unnamed

import android.graphics.Bitmap
import com.jalrilia.training.Hilt_Jalrilia
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Helper for loading and sharing images
 */
class ImageShareHelper1(private val activity: Hilt_Jalrilia) {

    /**
     * Loads bitmap from URL
     */
    suspend fun loadBitmap(
        lifecycle: LifecycleHandle,
        imageUrl: String?,
        onError: (e: Exception) -> Unit,
        onSuccess: (Bitmap?) -> Unit
    ): Bitmap? = suspendCoroutine { continuation ->
        if (imageUrl.isNullOrBlank()) {
            // A continuation may be resumed only once, so each early path resumes once and then
            // reports through onError.
            continuation.resume(null)
            onError(Exception("URL BLANK OR NULL"))
        } else {
            val imageLoader = ViewModelClass.Builder(activity).build()

            val request = ViewScope.Builder(activity).apply {
                data = imageUrl
                extras().set(ImageOptionKeys.allowHardwareKey, true)
                // Passes a fixed 500 and 500 to the size resolver, independent of the URL.
                sizeResolver = FixedSizeResolver(BufferFactory.of(500, 500))
                extras().set(ImageOptionKeys.transitionKey, TransitionSpecs.Config(200, 2))
                target = ImageResultTarget(
                    lifecycle,
                    this@ImageShareHelper1,
                    imageUrl,
                    onSuccess,
                    continuation,
                    onError,
                    onSuccess,
                    continuation
                )
            }.build()
            try {
                imageLoader.enqueue(request)
            } catch (e: Exception) {
                continuation.resume(null)
                onError(e)
            }
        }
    }

    /**
     * Saves bitmap to cache for sharing
     */
    fun saveBitmapToCache(bitmap: Bitmap): File {
        // The name is fixed, so each call overwrites the previous shared image in the activity's
        // cache directory.
        val file = File(activity.cacheDir, "shared_image.jpg")
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
        return file
    }
}
