/*
 * Describes how an action finished. Continues carries events and the action to run next, and
 * always passes a null access level to the parent. Ends may carry an access level and a result.
 * With no arguments, Ends is a Failure of FormError.Default with empty lists. Both subclasses
 * compare and hash by value over their own fields.
 */
package unnamed

import kotlin.collections.emptyList

sealed class ActionResult(
    open val accessLevel: ConnectionState2?,
    open val events: List<ChatEvent2>,
    open val supplementaryActions: List<RequestFactory2>,
) {
    class Continues(
        override val events: List<ChatEvent2>,
        override val supplementaryActions: List<RequestFactory2> = emptyList(),
        val followingAction: RequestFactory2,
    ) : ActionResult(
            accessLevel = null,
            events = events,
            supplementaryActions = supplementaryActions,
        ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Continues) return false

            // The access level is left out of the comparison because Continues always fixes it to
            // null.
            return events == other.events &&
                supplementaryActions == other.supplementaryActions &&
                followingAction == other.followingAction
        }

        override fun hashCode(): Int {
            var result = events.hashCode()
            result = 31 * result + supplementaryActions.hashCode()
            result = 31 * result + followingAction.hashCode()
            return result
        }

        /**
         * The access level is printed as a literal null under the label newAccessLevel.
         */
        override fun toString(): String =
            "Continues(newAccessLevel=null, events=$events, supplementaryActions=$supplementaryActions, followingAction=$followingAction)"
    }

    class Ends(
        override val accessLevel: ConnectionState2? = null,
        override val events: List<ChatEvent2> = emptyList(),
        override val supplementaryActions: List<RequestFactory2> = emptyList(),
        val result: Result2<Any> = Result2.Failure(FormError.Default),
    ) : ActionResult(
            accessLevel = accessLevel,
            events = events,
            supplementaryActions = supplementaryActions,
        ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Ends) return false

            return accessLevel == other.accessLevel &&
                events == other.events &&
                supplementaryActions == other.supplementaryActions &&
                result == other.result
        }

        override fun hashCode(): Int {
            // A null access level contributes 0, so Ends() hashes from the lists and the default
            // failure alone.
            var result = accessLevel?.hashCode() ?: 0
            result = 31 * result + events.hashCode()
            result = 31 * result + supplementaryActions.hashCode()
            // this.result is the property; the bare name result here is the local accumulator that
            // shadows it.
            result = 31 * result + this.result.hashCode()
            return result
        }

        override fun toString(): String =
            "Ends(newAccessLevel=$accessLevel, events=$events, supplementaryActions=$supplementaryActions, result=$result)"
    }
}
