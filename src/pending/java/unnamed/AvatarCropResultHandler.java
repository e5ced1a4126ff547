/*
 * Acts on the result of the avatar crop. The loading flag is cleared first. An error is then
 * logged and toasted; otherwise the cropped image path becomes a file, any earlier upload job is
 * cancelled, and the file is either uploaded in a coroutine on the view model's scope or refused
 * with a message. The new job is stored back on the view model, so the next result can cancel it.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.canhub.cropper.CropImageView;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result handler for the avatar CropImageView: hides the loader,
 * toasts on failure, otherwise uploads the cropped file through the profile view model.
 */
public final class AvatarCropResultHandler implements Function1 {
    public final Context context;
    public final MutableState<Boolean> isLoadingAvatarState;
    public final AnalyticsTracker analytics;
    public final ProfileViewModel5 viewModel;

    public AvatarCropResultHandler(
            Context context,
            MutableState<Boolean> isLoadingAvatarState,
            AnalyticsTracker analytics,
            ProfileViewModel5 viewModel) {
        this.context = context;
        this.isLoadingAvatarState = isLoadingAvatarState;
        this.analytics = analytics;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        CropImageView.b result = (CropImageView.b) obj;
        // Cleared before branching, so the loader hides on error, on a missing path and on success
        // alike.
        isLoadingAvatarState.setValue(false);
        Exception exception = result.d;
        if (exception != null) {
            AppLogger.tree.logException(exception);
            // A duration of 0 is Toast.LENGTH_SHORT, and the text comes from the default error
            // message.
            Toast.makeText(context, ErrorMessage.DEFAULT.text(context), 0).show();
        } else {
            String imagePath = CropImageView.b.b(result, context);
            if (imagePath != null) {
                // The avatar change is tracked once a path exists, before the file is checked or
                // its size is known.
                analytics.track(context, UiEvent.CHANGE_AVATAR);
                File file = FilePaths.toFile(imagePath);
                BackgroundJob uploadJob = viewModel.uploadJob;
                // Runs even when the new file turns out missing or too large, so a pending upload
                // from an earlier crop is always stopped here.
                if (uploadJob != null) {
                    uploadJob.cancel(null);
                }
                if (file == null) {
                    AppLogger.tree.logMessage("Avatar file not found");
                    // A path that FilePaths.toFile cannot turn into a file is logged and shown as
                    // a long message; nothing is uploaded.
                    viewModel.showMessage(UiMessages.fromResource(2132017401, MessageDuration.Long));
                } else if (file.length() <= 5000000L) {
                    // Files above the size limit are rejected instead of uploaded.
                    viewModel.uploadJob = CoroutineLaunchers.launch(ViewModelScopes.scopeOf(viewModel), null, null, new UploadAvatarBlock(viewModel, file, null), 3);
                } else {
                    // Example: a 6,000,000-byte file exceeds the 5,000,000-byte limit and lands
                    // here, so no job is launched and uploadJob keeps its cancelled value.
                    viewModel.showMessage(UiMessages.fromResource(2132018083, MessageDuration.Long));
                }
            } else {
                // A null path ends handling with a log entry only; the user sees no message.
                AppLogger.tree.logMessage("Picture file not created");
            }
        }
        return Unit.INSTANCE;
    }
}
