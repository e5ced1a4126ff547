package unnamed

/**
 * Comparator that orders events by ascending sequence number, so queued events are sent in that order.
 */
class EventOrderComparator : Comparator<TrainingEvent> {
	/**
	 * Uses compareTo rather than subtraction, so large gaps cannot overflow.
	 */
	override fun compare(o1: TrainingEvent, o2: TrainingEvent): Int = o1.sequence.compareTo(o2.sequence)
}
