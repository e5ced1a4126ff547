/*
 * Applies a picked photo to the edit-profile state in one atomic state update. The avatar becomes
 * a local image for the uri, or null when no uri is given. The picture error is null when the
 * picture is app-managed or the uri is null; otherwise it is mapped from the file's size.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.Image
import com.dalnoren.sdk.domain.model.getFileSize
import kotlinx.coroutines.flow.update

class UpdateProfileImage(
    private val viewModel: EditProfileViewModel2
) {

    operator fun invoke(
        uri: Uri?,
        context: Context,
    ) {
        // MutableStateFlow.update retries this lambda if the state changed concurrently, so the
        // file-size read may run more than once.
        viewModel.state.update { state ->
            state.copy(
                profile = state.profile.copy(
                    avatar = uri?.let {
                        Image.Local(
                            uri = it,
                        )
                    }
                ),
                pictureError = if (state.pictureAppManaged) null else uri?.let {
                    // The file size is measured through the given context.
                    viewModel.errorMapper.map(
                        photoFileSizeMegaBytes = it.getFileSize(
                            context = context
                        )
                    )
                }
            )
        }
    }
}
