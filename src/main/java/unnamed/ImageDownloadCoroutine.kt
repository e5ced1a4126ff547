/*
 * Downloads an image from the given URL over HTTP and decodes it into a Bitmap, giving null for a
 * non-200 response, an undecodable body or any exception.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.net.HttpURLConnection
import java.net.URL

class ImageDownloadCoroutine(private val url: String) {
    suspend operator fun invoke(): Bitmap? =
        try {
            val connection = (URL(url).openConnection() as HttpURLConnection).apply {
                // Both timeouts are in milliseconds, so a connect or read that stalls for five
                // seconds throws and ends in the catch as null.
                connectTimeout = 5000
                readTimeout = 5000
                connect()
            }
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                BitmapFactory.decodeStream(connection.inputStream)
            } else null
        } catch (e: Exception) {
            null
        }
}
