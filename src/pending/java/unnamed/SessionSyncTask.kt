/*
 * For a user who is not a guest, this checks for pending sessions. If any exist, it logs their
 * count and enqueues an upload worker for the first one only: outdoor sessions go to
 * PostOutdoorSessionWorker and all others to PostActivityWorker. Guests are navigated to
 * GuestRedirect instead.
 */
package unnamed

import android.content.Context
import com.jalrilia.activity.PostActivityWorker
import com.jalrilia.screen.outdoor.PostOutdoorSessionWorker

class SessionSyncTask(
    private val navigator: zy6,
    private val connectivity: upe,
    private val sessionSource: SportViewModel,
    private val context: Context
) : Function0<Unit> {

    override fun invoke() {
        val snapshot = connectivity.value
        if (!(snapshot as ConnectivityStatus).userContext.isGuest()) {
            val sessionStore = sessionSource
            val logger = sessionStore.logger
            val dataStore = sessionStore.sessionRepository
            try {
                val pending = dataStore.pendingSessions()
                if (!pending.isEmpty()) {
                    logger.log("[TrainingSession] " + dataStore.pendingSessions().size + " unsync sessions on device")
                    val entity = dataStore.pendingSessions()[0]
                    if (entity.kind == SessionKind.OUTDOOR.key) {
                        PostOutdoorSessionWorker.enqueue(context, entity.id)
                    } else {
                        // A null id throws NullPointerException, which the catch below logs along
                        // with any other exception.
                        PostActivityWorker.enqueue(context, entity.id!!, null)
                    }
                }
            } catch (e: Exception) {
                logger.error(e)
            }
        } else {
            navigator.navigate(GuestRedirect)
        }
    }
}
