package unnamed

/**
 * Stores "NEW" as the visit type.
 */
public suspend fun StateMachine.visitTypeNew() {
	// Readers must use the same VISIT_TYPE key and String type.
	store.put("VISIT_TYPE", "NEW", String::class.java)
}
