package unnamed

import kotlinx.coroutines.flow.Flow

class EmitLambda(
    private val flow: Flow<Any?>
) {
    /**
     * Suspends for as long as flow.emit suspends.
     */
    suspend operator fun invoke(value: PersistentCollection<*>) {
        flow.emit(value)
    }
}
