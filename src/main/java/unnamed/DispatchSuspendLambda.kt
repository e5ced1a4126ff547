package unnamed

/**
 * A request to store the MessagingUIPersistence
 */
internal suspend fun dispatchSuspendLambda(owner: ScopedExecutor, event: MessagingUIPersistence) {
    val eventBus = owner.dispatcher
    // The entry is stored under the conversation id, with its class as the type token.
    eventBus.put(event.conversationId, event, MessagingUIPersistence::class.java)
}
