/*
 * Turns an image URL into a Drawable for a suspended caller, downloading through
 * CoroutineLauncher3 on the IO dispatcher and wrapping the bitmap with the activity's resources.
 * On success onLoaded runs before the continuation resumes. On a null bitmap the continuation
 * resumes with null before onError is called.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers

/**
 * Loads the bitmap in the background, then resumes with a drawable, or with null on failure
 */
class BitmapLoadContinuation(private val contextHolder: ImageShareHelper, private val url: String, private val onLoaded: (Drawable) -> Unit, private val continuation: Continuation<Drawable?>, private val onError: (Exception) -> Unit) {

    suspend fun load() {

        val result = CoroutineLauncher3.launch(Dispatchers.IO) {
            ImageDownloadCoroutine(url).invokeSuspend()
        } as Bitmap?

        if (result != null) {
            contextHolder.activity.resources.run {
                BitmapDrawable(this, result).apply {
                    onLoaded(this)
                    continuation.resume(this)
                }
            }
        } else {
            continuation.resume(null)
            onError(Exception("BITMAP NULL"))
        }
    }
}
