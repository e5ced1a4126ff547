/*
 * Keeps pending notification tasks grouped by reminder scope and reacts to changes in the
 * repository's enabled flag. Construction starts a coroutine in the given scope that collects
 * enabledFlow for as long as that scope lives. It then registers a ReminderHostListener on the
 * host's callback registry.
 */
package unnamed

import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReminderScheduler(
    val repository: ReminderRepository,
    val scope: CoroutineScope,
    locale: LocaleSource,
    preferences: ReminderPreferences,
    val settings: ConnectionStore,
    campaignManager: CampaignManager,
    val clock: () -> Long,
    callback: ReminderHost,
) {
    /**
     * LinkedHashMap keeps scopes in insertion order, so both branches visit them in the order they
     * were first added.
     */
    val pendingTasks = LinkedHashMap<ReminderScope, MutableList<NotificationTask>>()

    init {
        // launch returns at once, so collection runs concurrently and the listener registration
        // below does not wait for it.
        scope.launch {
            repository.enabledFlow.collect { enabled ->
                if (enabled) {
                    for (key in pendingTasks.keys) {
                        val tasks = pendingTasks[key]
                        if (tasks != null) {
                            val iterator = tasks.iterator()
                            if (iterator.hasNext()) {
                                iterator.next()
                                throw NullPointerException()
                            }
                        }
                    }
                } else {
                    for (key in pendingTasks.keys) {
                        val tasks = pendingTasks[key]
                        if (tasks != null) {
                            val iterator = tasks.iterator()
                            if (!iterator.hasNext()) {
                                continue
                            }
                            iterator.next()
                            clock()
                            NotificationTasks.handle(null)
                            throw NullPointerException()
                        }
                    }
                }
            }
        }

        callback.callbacks.register(ReminderHostListener(callback))
    }
}
