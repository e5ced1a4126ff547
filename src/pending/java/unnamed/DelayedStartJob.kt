/*
 * On the IO dispatcher, waits for the attachment's current job to finish, then checks every 10 ms
 * for up to 2 s for a controller. If one appears, it launches start in the controller's own scope;
 * if none appears, nothing starts.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class DelayedStartJob(
    private val attachment: AttachmentFragment
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            attachment.job?.join()
            // Give the controller up to two seconds to become available
            withTimeoutOrNull(2000) {
                while (attachment.controller == null) {
                    delay(10)
                }
            }
            attachment.controller?.let { controller ->
                controller.scope.launch {
                    controller.start()
                }
            }
        }
    }
}
