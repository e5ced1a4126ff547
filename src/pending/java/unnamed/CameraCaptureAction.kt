/*
 * Creates a JPEG temp file in the app's cache directory and turns it into a content Uri through
 * FileProvider. When a Uri comes back, it stores the Uri on the shared PickerLifecycleObserver,
 * passes it to the picture contract and to the camera launcher, and only then records onResult as
 * the pending state.
 */
package unnamed

import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CameraCaptureAction(
    val pickerState: PickerLifecycleObserver,
    val onResult: PlanCallbackFunction
) : () -> Unit {
    override fun invoke() {
        val state = pickerState
        val application = state.context
        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
        val timestamp = dateFormat.format(Date())
        val imageFileName = String.format("JPEG_%s_", timestamp)
        val storageDir = application.cacheDir
        val imageFile = File.createTempFile(imageFileName, ".jpg", storageDir)
        imageFile.createNewFile()
        imageFile.deleteOnExit()

        // The authority is the package name plus a fixed suffix. It has to match a FileProvider
        // declared for the app, or getUriForFile throws instead of returning a Uri.
        val fileProviderAuthority = application.packageName + ".zendesk.messaging.provider"
        val imageUri = FileProvider.getUriForFile(application.applicationContext, fileProviderAuthority, imageFile)
        if (imageUri != null) {
            state.pendingUri = imageUri
            state.pictureContract.invoke(sf3.c(imageUri))
            state.cameraLauncher.a(imageUri, null)
            state.pendingState = onResult
        }
    }
}
