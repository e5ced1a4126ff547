package unnamed

import android.graphics.Bitmap
import com.dalnoren.sdk.domain.model.Image
import java.io.ByteArrayOutputStream
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.Size
import coil3.toBitmap
import com.google.protobuf.ByteString
import kotlin.coroutines.cancellation.CancellationException

suspend fun ImageBytesLambda(
    mapper: ImageMapper,
    octopusImage: Image,
    maxDimension: Int?,
    quality: Int
): Pair<ByteString, Boolean>? {
    // Any exception other than cancellation during loading, decoding or compressing yields null instead of propagating.
    return try {
        // 1. Resolve source (URL or local URI)
        val source: Any = when (octopusImage) {
            is Image.Local -> octopusImage.uri
            is Image.Remote -> octopusImage.url
        }

        // 2. Build ImageRequest
        val request = ImageRequest.Builder(mapper.context)
            .data(source)
            .apply {
                // A non-null maxDimension bounds both sides, e.g. 1024 gives a 1024x1024 target;
                // null keeps the original size.
                if (maxDimension != null) {
                    size(maxDimension, maxDimension)
                } else {
                    size(Size.ORIGINAL)
                }
                scale(Scale.FIT)
                precision(Precision.INEXACT)
                allowHardware(false)
            }
            .build()

        // 3. Execute and get bitmap
        val result = mapper.imageLoader.execute(request)
        val image = result.image ?: return null
        val bitmap = image.toBitmap()

        // 4. Compress
        ByteArrayOutputStream().use { outputStream ->
            val format = if (bitmap.hasAlpha()) {
                // The Boolean in the result is true only for JPEG, chosen when the bitmap has no
                // alpha; PNG keeps transparency.
                Bitmap.CompressFormat.PNG to false
            } else {
                Bitmap.CompressFormat.JPEG to true
            }

            bitmap.compress(format.first, quality, outputStream)
            // The bitmap is recycled once compressed unless the memory cache holds it; it must not be used after this point.
            if ((result as? SuccessResult)?.memoryCacheKey == null && !bitmap.isRecycled) bitmap.recycle()

            val rawBytes = outputStream.toByteArray()
            val byteString = ByteString.copyFrom(rawBytes, 0, rawBytes.size)
            byteString to format.second
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}
