package unnamed

/**
 * Creates a session for [id] and emits it to the collector.
 */
class DurationEmitter(val presenter: TrainingPresenter, val id: Long) :
    suspend (ValueEmitter<Any?>) -> Unit {
    override suspend fun invoke(collector: ValueEmitter<Any?>) {
        // Emits exactly one value, the session created for id.
        val session = presenter.sessionStore.createSession(id)
        collector.emit(session)
    }
}
