/*
 * Defines the event contract of the SDK: a flow of Event values and a suspending function to emit
 * one. Events form a sealed hierarchy, so a `when` over them can be exhaustive across item
 * changes, gamification results, session transitions and disconnection. Most gamification events
 * carry one optional toast and expose it through the gamificationToasts list; CommunityStarted
 * takes the full list directly.
 */
package com.dalnoren.sdk.domain.event

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.Gamification.Toast
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.Sessions
import kotlinx.coroutines.flow.Flow

interface OctopusEvents {
    val events: Flow<Event>

    /**
     * Returns the same flow as events unless an implementation overrides it, so implementers only
     * need to supply events.
     */
    val eventsFlow: Flow<Event>
        get() = events

    suspend fun emitEvent(event: Event)

    sealed interface Event {
        sealed interface ItemChanged<T> : Event {
            val item: T
        }

        sealed interface Gamification : Event {
            val gamificationToasts: List<Toast>
        }

        sealed interface ItemCreated<T : OctopusItem> : ItemChanged<T>, Gamification {
            /**
             * A null toast gives an empty list and a present toast gives a one-element list, so
             * consumers never handle null. As a getter, the list is rebuilt on each access.
             */
            override val gamificationToasts
                get() = gamificationToast?.let(::listOf) ?: emptyList()
            val gamificationToast: Toast?
        }

        sealed interface ItemDeleted<T : OctopusItem> : ItemChanged<T>

        // Only AppStarted is a subtype of Session; the other nested classes implement Event or
        // Gamification directly, so matching on Session catches AppStarted alone.
        sealed interface Session : Event {
            data class AppStarted(val session: Sessions.Session.App) : Session
            data class AppStopped(val session: Sessions.Session.App) : Event
            data class CommunityStarted(
                val session: Sessions.Session.Community,
                val showGamificationSheet: Boolean,
                override val gamificationToasts: List<Toast>,
            ) : Gamification
            data class CommunityStopped(val session: Sessions.Session.Community) : Event
            data class OctopusStarted(val session: Sessions.Session.Octopus) : Event
            data class OctopusStopped(val session: Sessions.Session.Octopus) : Event
        }

        data object Disconnected : Event

        data class PollVote(val post: Post, val gamificationToast: Toast?) : ItemChanged<Post>,
            Gamification {
            override val item: Post = post
            /**
             * Unlike the ItemCreated getter, this list is computed once when the instance is built
             * and then stored.
             */
            override val gamificationToasts = gamificationToast?.let(::listOf) ?: emptyList()
        }

        data class ItemReaction<T : OctopusItem>(
            override val item: T,
            val reaction: OctopusItem.Reaction?,
            val gamificationToast: Toast?,
        ) : ItemChanged<T>, Gamification {
            override val gamificationToasts = gamificationToast?.let(::listOf) ?: emptyList()
        }

        data class CommentCreated(
            override val item: Comment,
            override val gamificationToast: Toast?,
        ) : ItemCreated<Comment>

        data class CommentDeleted(override val item: Comment) : ItemDeleted<Comment>

        data class PostCreated(override val item: Post, override val gamificationToast: Toast?) : ItemCreated<Post>
        data class PostDeleted(override val item: Post) : ItemDeleted<Post>

        data class ReplyCreated(override val item: Comment.Reply, override val gamificationToast: Toast?) :
            ItemCreated<Comment.Reply>

        data class ReplyDeleted(override val item: Comment.Reply) : ItemDeleted<Comment.Reply>

        // Not an ItemChanged, so code that filters for item changes never receives profile
        // updates.
        data class ProfileUpdated(val profile: CurrentUserProfile, val gamificationToast: Toast?) : Gamification {
            override val gamificationToasts = gamificationToast?.let(::listOf) ?: emptyList()
        }
    }
}
