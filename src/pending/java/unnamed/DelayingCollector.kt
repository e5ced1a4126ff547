package unnamed

class `DelayingCollector`<T>(
    val collector: FlowCollector3<T>,
    val delayMillis: Long,
) : FlowCollector3<T> {
    override suspend fun emit(value: T) {
        // The pause runs after downstream emit returns, so it follows every value, including the
        // last.
        collector.emit(value = value)
        pauseFor(delayMillis)
    }
}
