package unnamed

import android.graphics.Bitmap
import com.dalnoren.sdk.domain.model.Image
import java.io.ByteArrayOutputStream

suspend fun ImageBytesLambda(
    mapper: ImageMapper,
    octopusImage: Image,
    maxDimension: Int?,
    quality: Int
): Pair<Any, Boolean>? {
    // Any exception during loading, decoding or compressing yields null instead of propagating.
    return try {
        // 1. Resolve source (URL or local URI)
        val source: Any = when (octopusImage) {
            is Image.Local -> octopusImage.uri
            is Image.Remote -> octopusImage.url
        }

        // 2. Build ImageRequest
        val request = mapper.requestFactory.builder(source, false, false)
            .apply {
                // A non-null maxDimension bounds both sides, e.g. 1024 gives a 1024x1024 target;
                // null keeps the original size.
                if (maxDimension != null) {
                    sizeResolver = StateWrapper(pixelSize(maxDimension, maxDimension))
                } else {
                    sizeResolver = StateWrapper(PixelSize.ORIGINAL)
                }
                scale = hqj.FIT
                precision = fsh.INEXACT
                extras().set(ImageOptionKeys.allowHardware, false)
            }
            .build()

        // 3. Execute and get bitmap
        val result = mapper.imageLoader.execute(request)
        val image = (result as ImageResult).image ?: return null
        val bitmap = toBitmap(image) ?: return null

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
            // The bitmap is recycled once compressed and must not be used after this point.
            if (!bitmap.isRecycled) bitmap.recycle()

            val rawBytes = outputStream.toByteArray()
            val byteString = ByteString2.fromBytes(0, rawBytes.size, rawBytes)
            byteString to format.second
        }
    } catch (e: Exception) {
        null
    }
}
