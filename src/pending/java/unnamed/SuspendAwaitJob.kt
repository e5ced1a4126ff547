/*
 * Registers the target under TargetComponents.key. Then, holding its mutex, it stores the source's
 * current value, resumes any waiting continuation with that value and clears the slot.
 */
package unnamed

suspend fun CoroutineTarget.awaitJob() {
    val target = this as CoroutineTargetImpl
    (TargetComponents.registry.value as TargetRegistry)
        .register(target, TargetComponents.key, target.handle)
    val mutex = target.mutex
    mutex.lock()
    try {
        target.latestValue = (target.source as ValueSource).value
        val pending = target.pendingContinuation
        if (pending != null) {
            pending.resumeWith(Result.success((target.source as ValueSource).value))
        }
        target.pendingContinuation = null
    } finally {
        mutex.unlock(null)
    }
}
