/*
 * Copies the bytes behind a content URI into a cache file, uploads that file as a multipart form
 * part, then asks the cache to delete it. The cache file is named from the upload's name, so a
 * file already present under that name is sent as is, without reading the URI again. Any exception
 * while building the file deletes the cached entry before being rethrown.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Base64
import unnamed.MediaType.Companion.toMediaTypeOrNull
import unnamed.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.buffer
import okio.sink
import okio.source

import java.io.File
import java.io.IOException

class ContentUriCache(
    private val baseUrl: String,
    private val fileName: String,
    private val remoteSource: AppUserConversationApi,
    private val fileStore: WaitTimeApi,
    private val cacheContext: UploadCacheEncoder
) {
    // Copies the content URI into the upload cache, then uploads it as the "source" part
    suspend fun loadSourceFile(
        appName: String,
        targetId: String,
        messageboard: UploadFileDto
    ): UploadFileResponseDto {
        val (uri, name) = messageboard.upload
        val file = try {
            // URL-safe Base64 keeps '/' and '+' out of the file name, whatever characters the
            // upload name holds.
            File(
                cacheContext.uploadCacheDir,
                Base64.encodeToString(
                    name.toByteArray(Charsets.UTF_8),
                    Base64.URL_SAFE
                )
            ).apply {
                if (!exists()) {
                    parentFile?.mkdirs()
                    createNewFile()

                    // A null stream becomes an IOException, which the catch below handles like any
                    // other failure.
                    val stream =
                        (cacheContext.context as Context).contentResolver.openInputStream(
                            Uri.parse(uri)
                        )
                            ?: throw IOException("Content resolver failed to find source for $uri")
                    // use closes both ends even if the copy throws.
                    stream.source().buffer().use { input ->
                        sink().buffer().use { output ->
                            output.writeAll(input)
                        }
                    }
                }
            }
        } catch (th: Exception) {
            cacheContext.deleteCachedFile(name)
            throw th
        }
        val part = MultipartBody.Part.createFormData(
            "source",
            name,
            file.asRequestBody(messageboard.upload.mimeType.toMediaTypeOrNull())
        )
        val response = remoteSource.uploadFile(
            appName,
            baseUrl,
            targetId,
            messageboard.author,
            messageboard.metadata,
            part
        )
        cacheContext.deleteCachedFile(messageboard.upload.name)
        return response
    }

}
