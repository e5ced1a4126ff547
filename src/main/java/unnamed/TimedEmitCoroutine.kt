/*
 * Suspends while emitting value into the given timer's ticks.
 */
package unnamed

suspend fun timedEmitCoroutine(source: StopwatchTimer, value: Long) {
	val ticks = source.ticks
	ticks.emit(value)
}
