package unnamed

/**
 * Loads the events matching [defaultQuery] with the completed, active and upcoming statuses and
 * emits the resulting flow.
 */
suspend fun w89<Any?>.getAllEvents(
	repository: EventRepository,
	defaultQuery: String,
	maxEventSize: Int?
) {
	// Events with any status outside these three are excluded. A null maxEventSize is passed
	// through unchanged.
	val events = repository.localSource.getEvents(
		query = defaultQuery,
		order = repository.remoteKeys(),
		filter = arrayOf(
			EventStatus.COMPLETED.value,
			EventStatus.ACTIVE.value,
			EventStatus.UPCOMING.value,
		),
		maxSize = maxEventSize
	)
	val flow = repository.toResultFlow(events, "getAllEvents", transform = EventsTransform(0))
	f99.j(this, flow)
}
