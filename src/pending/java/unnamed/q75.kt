/*
 * On the IO dispatcher, waits for the owner's upload job to finish, if there is one. Then it saves
 * the URIs as strings in the saved state under "RESTORED_URIS_KEY". Nothing is saved when
 * savedStateHost is null.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PersistUrisJob(val owner: AttachmentFragment, val uris: List<Uri>) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            owner.uploadJob?.join()
            owner.savedStateHost?.let { host ->
                host.savedState.set(key = "RESTORED_URIS_KEY",
                    value = uris.map { it.toString() } )
            }
        }
    }
}
