/*
 * Defines a closed set of events for a messaging flow: push token setup, incoming and updated
 * messages, conversation add, update and remove outcomes, user changes, connection and proactive
 * status, postback results and logout. Because the class is sealed, a when expression over it can
 * cover every subclass without an else branch, and a new subclass makes such expressions
 * incomplete until they handle it. Every subclass writes value equality over all its constructor
 * fields by hand. Each hashCode folds those fields in declaration order with the factor 31, so
 * events that are equal also hash alike.
 */
package unnamed

import java.io.File

/**
 * Subclasses share no state. Each equals checks the exact subclass with is, so two subclasses with
 * identical fields, such as MessageReceived and MessageUpdated, never compare equal.
 */
sealed class MessagingAction {
    /**
     * Two instances are equal whenever their token strings match, and the hash is the string's own
     * hash.
     */
    class PushTokenPrepared(val pushNotificationToken: String) : MessagingAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PushTokenPrepared) return false
            if (pushNotificationToken != other.pushNotificationToken) return false
            return true
        }

        override fun hashCode(): Int = pushNotificationToken.hashCode()
        override fun toString(): String = "PushTokenPrepared(pushNotificationToken=$pushNotificationToken)"
    }

    /**
     * Pairs a message with its conversation id. Both must be equal for two events to match, and
     * the message side uses ActivityEntry's own equals.
     */
    class MessageReceived(
        val message: ActivityEntry,
        val conversationId: String
    ) : MessagingAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MessageReceived) return false
            if (message != other.message) return false
            if (conversationId != other.conversationId) return false
            return true
        }

        override fun hashCode(): Int {
            // Worked example: if message.hashCode() is 2 and conversationId.hashCode() is 5, the
            // result is 31 * 2 + 5 = 67. Large values wrap around on Int overflow without any
            // error.
            var result = message.hashCode()
            result = 31 * result + conversationId.hashCode()
            return result
        }

        override fun toString(): String = "MessageReceived(message=$message, conversationId=$conversationId)"
    }

    /**
     * Equality relies on List.equals, which compares elements pairwise in order. The same messages
     * in a different order therefore make an unequal event, and so does a list of different
     * length.
     */
    class LoadMoreMessages(
        val listOfMessages: List<ActivityEntry>,
        val conversationId: String
    ) : MessagingAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoadMoreMessages) return false
            if (listOfMessages != other.listOfMessages) return false
            if (conversationId != other.conversationId) return false
            return true
        }

        override fun hashCode(): Int {
            var result = listOfMessages.hashCode()
            result = 31 * result + conversationId.hashCode()
            return result
        }

        override fun toString(): String =
            "LoadMoreMessages(listOfMessages=$listOfMessages, conversationId=$conversationId)"
    }

    /**
     * Has the same fields and hashing as MessageReceived but is a distinct type, so a when
     * expression can handle an agent-served message apart from an ordinary one.
     */
    class UserServedByAgent(
        val message: ActivityEntry,
        val conversationId: String
    ) : MessagingAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserServedByAgent) return false
            if (message != other.message) return false
            if (conversationId != other.conversationId) return false
            return true
        }

        override fun hashCode(): Int {
            var result = message.hashCode()
            result = 31 * result + conversationId.hashCode()
            return result
        }

        override fun toString(): String = "UserServedByAgent(message=$message, conversationId=$conversationId)"
    }

    /**
     * Carries the same message and conversation id pair as MessageReceived. Events built from
     * equal fields are still unequal across the two types.
     */
    class MessageUpdated(
        val message: ActivityEntry,
        val conversationId: String
    ) : MessagingAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MessageUpdated) return false
            if (message != other.message) return false
            if (conversationId != other.conversationId) return false
            return true
        }

        override fun hashCode(): Int {
            var result = message.hashCode()
            result = 31 * result + conversationId.hashCode()
            return result
        }

        override fun toString(): String = "MessageUpdated(message=$message, conversationId=$conversationId)"
    }

    /**
     * File equality compares abstract pathnames, not file contents. Two File objects naming the
     * same path are equal even if the file on disk changed in between.
     */
    class OpenFileAttachment(
        val file: File,
        val conversationId: String
    ) : MessagingAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenFileAttachment) return false
            if (file != other.file) return false
            if (conversationId != other.conversationId) return false
            return true
        }

        override fun hashCode(): Int {
            var result = file.hashCode()
            result = 31 * result + conversationId.hashCode()
            return result
        }

        override fun toString(): String = "OpenFileAttachment(file=$file, conversationId=$conversationId)"
    }

    /**
     * All four fields take part in equals and hashCode. Changing any one of url, size,
     * conversationId or source gives an unequal event.
     */
    class OpenWebViewMessageReceived(
        val url: String,
        val size: WebViewSize,
        val conversationId: String,
        val source: ViewSource
    ) : MessagingAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenWebViewMessageReceived) return false
            if (url != other.url) return false
            if (size != other.size) return false
            if (conversationId != other.conversationId) return false
            if (source != other.source) return false
            return true
        }

        override fun hashCode(): Int {
            // The fields fold as ((url * 31 + size) * 31 + conversationId) * 31 + source, using
            // each field's hashCode. If every field hashes to 1, the steps give 32, then 993, then
            // 30784.
            var result = url.hashCode()
            result = 31 * result + size.hashCode()
            result = 31 * result + conversationId.hashCode()
            result = 31 * result + source.hashCode()
            return result
        }

        override fun toString(): String =
            "OpenWebViewMessageReceived(url=$url, size=$size, conversationId=$conversationId, source=$source)"
    }

    /**
     * Holds only an action id string, so two successes for the same id are equal.
     */
    class PostbackSuccess(val actionId: String) : MessagingAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PostbackSuccess) return false
            if (actionId != other.actionId) return false
            return true
        }

        override fun hashCode(): Int = actionId.hashCode()
        override fun toString(): String = "PostbackSuccess(actionId=$actionId)"
    }

    /**
     * Throwable does not override equals. Two PostbackFailure events are therefore equal only when
     * they hold the same exception instance, not merely one with the same type or message.
     */
    class PostbackFailure(val cause: Throwable) : MessagingAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PostbackFailure) return false
            if (cause != other.cause) return false
            return true
        }

        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "PostbackFailure(cause=$cause)"
    }

    /**
     * Like PostbackFailure, this compares its cause by identity, so each new exception makes a
     * distinct event.
     */
    class SendMessageFailed(val cause: Throwable) : MessagingAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SendMessageFailed) return false
            if (cause != other.cause) return false
            return true
        }

        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "SendMessageFailed(cause=$cause)"
    }

    /**
     * Equality and the hash come entirely from ProactiveStatus's own equals and hashCode.
     */
    class ProactiveMessageStatusChanged(val status: ProactiveStatus) : MessagingAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProactiveMessageStatusChanged) return false
            if (status != other.status) return false
            return true
        }

        override fun hashCode(): Int = status.hashCode()
        override fun toString(): String = "ProactiveMessageStatusChanged(status=$status)"
    }

    /**
     * Holds a BL_User, as UserUpdated does. The two stay distinct because equals checks the exact
     * subclass.
     */
    class PersistedUserReceived(val user: BL_User) : MessagingAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PersistedUserReceived) return false
            if (user != other.user) return false
            return true
        }

        override fun hashCode(): Int = user.hashCode()
        override fun toString(): String = "PersistedUserReceived(user=$user)"
    }

    /**
     * Compares by ConnectionStatus alone, so two events carrying an equal status are
     * interchangeable as set members or map keys.
     */
    class ConnectionStatusChanged(val connectionStatus: ConnectionStatus) : MessagingAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConnectionStatusChanged) return false
            if (connectionStatus != other.connectionStatus) return false
            return true
        }

        override fun hashCode(): Int = connectionStatus.hashCode()
        override fun toString(): String = "ConnectionStatusChanged(connectionStatus=$connectionStatus)"
    }

    /**
     * Holds a Conversation, as ConversationAddedSuccess does, but the two types never compare
     * equal to each other.
     */
    class ConversationUpdated(val conversation: Conversation) : MessagingAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConversationUpdated) return false
            if (conversation != other.conversation) return false
            return true
        }

        override fun hashCode(): Int = conversation.hashCode()
        override fun toString(): String = "ConversationUpdated(conversation=$conversation)"
    }

    /**
     * The cause compares by identity, as in the other Throwable-carrying events.
     */
    class ConversationUpdatedFailure(val cause: Throwable) : MessagingAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConversationUpdatedFailure) return false
            if (cause != other.cause) return false
            return true
        }

        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "ConversationUpdatedFailure(cause=$cause)"
    }

    /**
     * Equality depends only on the Conversation's own equals.
     */
    class ConversationAddedSuccess(val conversation: Conversation) : MessagingAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConversationAddedSuccess) return false
            if (conversation != other.conversation) return false
            return true
        }

        override fun hashCode(): Int = conversation.hashCode()
        override fun toString(): String = "ConversationAddedSuccess(conversation=$conversation)"
    }

    /**
     * Carries only the cause, with no conversation, so its equality rests entirely on exception
     * identity.
     */
    class ConversationAddedFailure(val cause: Throwable) : MessagingAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConversationAddedFailure) return false
            if (cause != other.cause) return false
            return true
        }

        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "ConversationAddedFailure(cause=$cause)"
    }

    /**
     * Reports only the removed conversation's id, while the failure variant below holds only a
     * cause and no id.
     */
    class ConversationRemovedSuccess(val conversationId: String) : MessagingAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConversationRemovedSuccess) return false
            if (conversationId != other.conversationId) return false
            return true
        }

        override fun hashCode(): Int = conversationId.hashCode()
        override fun toString(): String = "ConversationRemovedSuccess(conversationId=$conversationId)"
    }

    /**
     * The cause compares by identity, so two failures from separate exceptions are unequal.
     */
    class ConversationRemovedFailure(val cause: Throwable) : MessagingAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConversationRemovedFailure) return false
            if (cause != other.cause) return false
            return true
        }

        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "ConversationRemovedFailure(cause=$cause)"
    }

    /**
     * Equality rests on BL_User's equals, just as in PersistedUserReceived.
     */
    class UserUpdated(val user: BL_User) : MessagingAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserUpdated) return false
            if (user != other.user) return false
            return true
        }

        override fun hashCode(): Int = user.hashCode()
        override fun toString(): String = "UserUpdated(user=$user)"
    }

    /**
     * The cause compares by identity, as in the other Throwable-carrying events.
     */
    class UserAccessRevoked(val cause: Throwable) : MessagingAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserAccessRevoked) return false
            if (cause != other.cause) return false
            return true
        }

        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "UserAccessRevoked(cause=$cause)"
    }

    /**
     * Wraps a single ActivityEvent, and both equality and the hash come from it alone.
     */
    class ActivityEventReceived(val activityEvent: ActivityEvent) : MessagingAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActivityEventReceived) return false
            if (activityEvent != other.activityEvent) return false
            return true
        }

        override fun hashCode(): Int = activityEvent.hashCode()
        override fun toString(): String = "ActivityEventReceived(activityEvent=$activityEvent)"
    }

    /**
     * Holds a g85 result together with a token string, and both take part in equality.
     */
    class PushTokenUpdateResult(
        val result: g85<Unit>,
        val pushNotificationToken: String
    ) : MessagingAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PushTokenUpdateResult) return false
            if (result != other.result) return false
            if (pushNotificationToken != other.pushNotificationToken) return false
            return true
        }

        override fun hashCode(): Int {
            // Named result1 so that the local does not shadow the result property read on this
            // line.
            var result1 = result.hashCode()
            result1 = 31 * result1 + pushNotificationToken.hashCode()
            return result1
        }

        override fun toString(): String =
            "PushTokenUpdateResult(result=$result, pushNotificationToken=$pushNotificationToken)"
    }

    /**
     * Equality depends only on g85's own equals for the wrapped result.
     */
    class LogoutUserCompleted(val result: g85<Unit>) : MessagingAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LogoutUserCompleted) return false
            if (result != other.result) return false
            return true
        }

        override fun hashCode(): Int = result.hashCode()
        override fun toString(): String = "LogoutUserCompleted(result=$result)"
    }
}
