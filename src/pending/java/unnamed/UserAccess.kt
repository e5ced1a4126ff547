/*
 * A ConnectionState2 carrying a ConversationService and a StateMachine, compared by value.
 */
package unnamed

data class UserAccess(
    val userProcessor: ConversationService,
    val conversationKitStorage: StateMachine
): ConnectionState2()
