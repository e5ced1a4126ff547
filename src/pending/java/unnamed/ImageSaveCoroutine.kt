/*
 * Crops an image from either a source uri or an in-memory bitmap, resizes it, and writes it out.
 * The outcome is reported through imageModel.emit as a SaveState. The crop and resize run in the
 * caller's context. The write, recycle and success emit run in a child coroutine on
 * Dispatchers.IO. Exceptions thrown before that launch become a SaveState carrying the exception.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.saveImage(
    imageModel: ImageSaveRequest
) {
    try {
        // Stops without emitting anything if the scope is already cancelled.
        if (!isActive) return
        val sourceUri = imageModel.sourceUri
        // The uri path also takes the original width and height and the requested size, while the
        // bitmap path crops the object directly.
        val drawable = if (sourceUri != null) {
            BitmapUtils.cropBitmap(
                imageModel.context,
                sourceUri,
                imageModel.cropPoints,
                imageModel.degreesRotated,
                imageModel.orgWidth,
                imageModel.orgHeight,
                imageModel.fixAspectRatio,
                imageModel.aspectRatioX,
                imageModel.aspectRatioY,
                imageModel.reqWidth,
                imageModel.reqHeight,
                imageModel.flipHorizontally,
                imageModel.flipVertically
            )
        } else {
            val sourceBitmap = imageModel.sourceBitmap
            if (sourceBitmap == null) {
                // Neither a source uri nor a source bitmap is available
                imageModel.emit(SaveState(null, null, 1, 6))
                return
            }
            BitmapUtils.cropBitmapObject(
                sourceBitmap,
                imageModel.cropPoints,
                imageModel.degreesRotated,
                imageModel.fixAspectRatio,
                imageModel.aspectRatioX,
                imageModel.aspectRatioY,
                imageModel.flipHorizontally,
                imageModel.flipVertically,
            )
        }
        // Both paths resize the cropped bitmap to the requested size using the same options.
        val newBitmap = BitmapUtils.resizeBitmap(
            drawable.bitmap,
            imageModel.reqWidth,
            imageModel.reqHeight,
            imageModel.resizeOptions,
        )
        // The write runs in a child coroutine, so this function returns before it finishes, and
        // exceptions inside the block do not reach the catch below.
        launch(Dispatchers.IO) {
            val uri = BitmapUtils.writeBitmapToUri(
                imageModel.context,
                newBitmap,
                imageModel.compressFormat,
                imageModel.compressQuality,
                imageModel.outputUri
            )
            // The bitmap is recycled only after the write has read it.
            newBitmap.recycle()
            // Success reports the written uri along with the sample size used while cropping.
            imageModel.emit(
                SaveState(
                    uri,
                    null,
                    drawable.sampleSize,
                    5
                )
            )
        }
    } catch (ex: Exception) {
        imageModel.emit(
            SaveState(
                null,
                ex,
                1,
                3
            )
        )
    }
}
