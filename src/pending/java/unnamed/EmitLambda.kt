package unnamed

class EmitLambda(
    private val flow: Flow3<Any?>
) {
    /**
     * Suspends for as long as flow.emit suspends.
     */
    suspend operator fun invoke(value: PersistentCollection<*>) {
        flow.emit(value)
    }
}
