/*
 * Registers a select timeout: a non-positive timestamp completes the clause immediately; otherwise
 * a handler is scheduled and its disposable handle kept on the instance.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class SelectRegister<Q : Any> : Function3<TimestampHolder, DiffCallback<Q>, Any?, Unit> {
    override fun invoke(param1: TimestampHolder, param2: DiffCallback<Q>, param3: Any?) {
        val timeout = param1.timestamp

        // For example, 0 or -5 both fire immediately.
        if (timeout <= 0L) {
            param2.onItemUpdated(Unit)
        } else {
            val scheduled = SelectHandler(1, param2, param1)
            // Schedule the timeout on the delay support of the instance's context
            val instance = param2 as SelectInstanceImpl<*>
            val context: CoroutineContext = instance.context
            instance.disposableHandle = cu6.delayFor(context).scheduleTimeout(timeout, scheduled, context)
        }
    }
}
