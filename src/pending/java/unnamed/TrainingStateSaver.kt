/*
 * Starts a bitmap load by key through the view model's flag source, in the view model's scope. The
 * load gets a mapping callback and a renderer built from the context and the training state.
 * ShareFileUriEmitter separately turns a file into a content URI under the app's file provider
 * authority and sends an open-URI navigation event on the view model's channel.
 */
package unnamed

import android.content.Context
import androidx.core.content.FileProvider
import com.jalrilia.common.ui.TrainingState
import java.io.File
import java.util.Objects

class TrainingStateSaver(
    private val owner: FlagPickerViewModel,
    private val key: String,
    private val context: Context,
    private val state: TrainingState
) {
    suspend fun invoke() {
        owner.flagSource.loadBitmap(
            scope = ViewModelScopes.getViewModelScope(owner),
            key = key,
            mappingCallback = MappingCallback(owner, 1),
            contextualRenderer = ContextualRenderer(owner, context, state)
        )
    }

    class ShareFileUriEmitter(
        private val owner: FlagPickerViewModel,
        private val context: Context,
        private val file: File
    ) {
        suspend operator fun invoke() {
            // The authority is the package name plus ".fileprovider". It must match a provider
            // declared for the app that covers this file's path, or getUriForFile throws.
            val uri = Objects.requireNonNull(
                FileProvider.getUriForFile(
                    context,
                    ConversionUtils.concat(context.getPackageName(), ".fileprovider"),
                    file
                )
            )
            owner.channel.emit(NavEvent.OpenUriEvent(uri))
        }
    }
}
