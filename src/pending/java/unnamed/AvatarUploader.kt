/*
 * Uploads an avatar file as a multipart part and reports the outcome through an async-state
 * callback. invoke wraps the file in a progress-reporting body, builds the part under the name
 * avatar and enqueues the call, so the outcome arrives later through the nested callback.
 * Exceptions while building or enqueuing become an error state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import com.jalrilia.AsyncState
import com.jalrilia.api.JalriliaApiResponse
import java.io.File

class AvatarUploader(
    private val file: File,
    private val service: FileUploadFactory,
    private val callback: wol<AsyncState<Any>>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val fileBody = FileUploadFactory.ProgressFileBody(
                file = file,
                callback = PointPairCallback(callback)
            )
            val filePart = yge.c.a.a(
                "avatar",
                file.name,
                fileBody
            )

            // enqueue returns at once, so invoke finishes before the server replies.
            service.source.updateAvatar(filePart)
                .enqueue(AvatarUploadCallback(callback, file))

        } catch (e: Exception) {
            callback.update(
                null,
                AsyncState.ErrorState(e)
            )
        }
    }

    class AvatarUploadCallback(
        private val callback: wol<AsyncState<Any>>,
        private val file: File
    ) : ApiCallback<JalriliaApiResponse<Any?>> {
        override fun onResponse(
            call: ApiCall<JalriliaApiResponse<Any?>>,
            response: Response3<JalriliaApiResponse<Any?>>
        ) {
            val errorBody = response.errorBody
            val body = response.body
            // A present body counts as success, carrying the uploaded file; only without one is
            // the error body reported.
            when {
                body != null -> {
                    callback.update(
                        null,
                        AsyncState.SuccessState(file)
                    )
                }

                errorBody != null -> {
                    callback.update(
                        null,
                        AsyncState.ErrorState(Exception("Erreur body found:$errorBody"))
                    )
                }
            }
        }

        override fun onFailure(call: ApiCall<JalriliaApiResponse<Any?>>, t: Throwable) {
            callback.update(
                null,
                AsyncState.ErrorState(t)
            )
        }

    }
}
