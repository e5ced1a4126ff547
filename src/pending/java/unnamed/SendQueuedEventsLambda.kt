package unnamed

class SendQueuedEventsLambda(
	val viewModel: EventViewModel2,
) {
	suspend operator fun invoke() {
		// Short debounce before sending the queued events.
		Delays.pause(50)
		with(viewModel) {
			// Take the queued batch and clear it while holding the lock.
			sendMutex.load()
			try {
				val queue = pendingEvents
				// Returning here still releases the lock through finally.
				if (queue.isEmpty()) return
				// The batch is copied before clearing, so events queued afterwards form a new
				// batch.
				val sorted = queue.sortedCopy(EventOrderComparator())
				queue.clear()

				// A failed send is logged and the remaining events are still sent.
				sorted.forEach { event ->
					try {
						eventChannel.send(event)
					} catch (ex: Exception) {
						AppLogger.logger.tag("TrainingEvent")
						AppLogger.logger.error("Error sending event.")
					}
				}
			} finally {
				sendMutex.submit(null)
			}
		}
	}
}
