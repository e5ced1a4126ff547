package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

/** Applies reminder changes to the stored entities and to the activity reminders. */
class ReminderSyncer(
    val store: EntityRepository,
    private val source: ActivitiesRepository,
) {
    private val channel = MutableSharedFlow<Unit>()

    /**
     * Syncs the reminder of [rowId] when it is given, otherwise the reminder of the stored entity
     * [recordId]. With neither [minutes] nor [mode] only the repository is called.
     */
    suspend fun syncReminder(
        recordId: Long?,
        rowId: Int?,
        minutes: Int?,
        mode: String?,
    ) {
        // A non-null rowId takes precedence, and recordId is then ignored entirely.
        if(rowId != null) {
            if(minutes == null && mode == null) {
                store.updateById(rowId.toLong())
                return
            }
            flow(ReminderJob(minutes, mode, source, rowId))
                .catch(ReminderResultHandler())
                .firstOrNull()
            return
        }
        if(recordId == null) return
        // When both minutes and mode are null, the stored entity is deleted rather than updated.
        if(minutes == null && mode == null) {
            store.deleteById(recordId)
            return
        }
        // An unknown recordId ends the call without any change.
        val prior = store.getEntityById(recordId) ?: return
        val merged = prior.copy(
            score = minutes,
            comment = mode,
        )
        val priorRowId = prior.remoteSessionId
        if(priorRowId != null) {
            // The merged entity is inserted only when there is no prior row id or the job yields
            // nothing.
            val scheduled = flow(ReminderJob(minutes, mode, source, priorRowId)).firstOrNull()
            if (scheduled != null) return
        }
        store.insertEntity(merged)
    }
}
