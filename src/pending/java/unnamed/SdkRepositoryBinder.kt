/*
 * The constructor value picks one of three behaviours for every call, and each branch expects a
 * different argument type, so a caller must pair kind with the matching argument. The transition
 * branches differ only in which enter and exit pair they combine. The registration branch adds a
 * fixed list of singleton definitions to the given module under the root qualifier and changes
 * nothing else. The class holds no state besides kind, so one instance can be invoked any number
 * of times.
 */
package unnamed

import com.dalnoren.sdk.domain.event.LifecycleEvents
import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.ExternalLinkRepository
import com.dalnoren.sdk.domain.repository.ModerationRepository
import com.dalnoren.sdk.domain.repository.NotificationRepository
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.PreferenceRepository
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.domain.repository.ReplyRepository
import com.dalnoren.sdk.domain.repository.RootFeedRepository
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.TopicRepository
import com.dalnoren.sdk.domain.repository.TrackerRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.repository.UserRepository
import kotlin.reflect.KClass

// Kinds 0 and 1 build content transitions; any other kind registers the SDK singletons in a module.
class SdkRepositoryBinder(val kind: Int) : (Any?) -> Any {
    /**
     * The result type is Any so one signature covers both ContentTransition results and the Unit
     * returned after registration.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // A p1 of another type, or null, fails here with an exception before any
                // transition is built.
                p1 as TransitionScope
                return ContentTransition(primaryEnterTransition(), primaryExitTransition())
            }
            1 -> {
                // Same cast rule as kind 0; only the secondary transition pair differs.
                p1 as TransitionScope
                return ContentTransition(secondaryEnterTransition(), secondaryExitTransition())
            }
            else -> {
                // Every kind other than 0 or 1, negatives included, lands here, so a wrong kind
                // paired with a TransitionScope fails at this cast.
                val module = p1 as DiModule
                // Shared by every registration below: each definition is a singleton with no extra
                // bound types, kept in the root scope.
                val singleton = DefinitionKind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                val rootQualifier = RootScope.qualifier
                // Each entry pairs the lookup class with the definition that builds it, wrapped in
                // a SingletonFactory before it is registered.
                module.register(SingletonFactory(DefinitionEntry(rootQualifier, LifecycleEvents::class, LifecycleEventsDefinition(1), singleton, secondaryTypes)))
                module.register(SingletonFactory(DefinitionEntry(rootQualifier, OctopusEvents::class, OctopusEventsDefinition(), singleton, secondaryTypes)))
                module.register(SingletonFactory(DefinitionEntry(rootQualifier, CommentRepository::class, CommentRepositoryDefinition(2), singleton, secondaryTypes)))
                module.register(SingletonFactory(DefinitionEntry(rootQualifier, CommunityConfigRepository::class, CommunityConfigRepositoryDefinition(1), singleton, secondaryTypes)))
                module.register(SingletonFactory(DefinitionEntry(rootQualifier, ConnectionRepository::class, ConnectionRepositoryDefinition(1), singleton, secondaryTypes)))
                module.register(SingletonFactory(DefinitionEntry(rootQualifier, ExternalLinkRepository::class, ExternalLinkRepositoryDefinition(1), singleton, secondaryTypes)))
                // A second entry for LifecycleEvents with the same qualifier and a different
                // definition; how register treats the repeated class decides which definition is
                // resolved.
                module.register(SingletonFactory(DefinitionEntry(rootQualifier, LifecycleEvents::class, AdditionalLifecycleEventsDefinition(1), singleton, secondaryTypes)))
                module.register(SingletonFactory(DefinitionEntry(rootQualifier, ModerationRepository::class, ModerationRepositoryDefinition(), singleton, secondaryTypes)))
                module.register(SingletonFactory(DefinitionEntry(rootQualifier, NotificationRepository::class, NotificationRepositoryDefinition(1), singleton, secondaryTypes)))
                module.register(SingletonFactory(DefinitionEntry(rootQualifier, PostRepository::class, PostRepositoryDefinition(1), singleton, secondaryTypes)))
                module.register(SingletonFactory(DefinitionEntry(rootQualifier, PreferenceRepository::class, PreferenceRepositoryDefinition(1), singleton, secondaryTypes)))
                module.register(SingletonFactory(DefinitionEntry(rootQualifier, ProfileRepository::class, ProfileRepositoryDefinition(1), singleton, secondaryTypes)))
                module.register(SingletonFactory(DefinitionEntry(rootQualifier, ReplyRepository::class, ReplyRepositoryDefinition(1), singleton, secondaryTypes)))
                module.register(SingletonFactory(DefinitionEntry(rootQualifier, RootFeedRepository::class, RootFeedRepositoryDefinition(), singleton, secondaryTypes)))
                module.register(SingletonFactory(DefinitionEntry(rootQualifier, SessionRepository::class, SessionRepositoryDefinition(1), singleton, secondaryTypes)))
                module.register(SingletonFactory(DefinitionEntry(rootQualifier, TopicRepository::class, TopicRepositoryDefinition(), singleton, secondaryTypes)))
                module.register(SingletonFactory(DefinitionEntry(rootQualifier, TrackerRepository::class, TrackerRepositoryDefinition(1), singleton, secondaryTypes)))
                module.register(SingletonFactory(DefinitionEntry(rootQualifier, TranslationRepository::class, TranslationRepositoryDefinition(), singleton, secondaryTypes)))
                module.register(SingletonFactory(DefinitionEntry(rootQualifier, UserRepository::class, UserRepositoryDefinition(1), singleton, secondaryTypes)))
                // This branch's only result is its effect on module.
                return Unit
            }
        }
    }
}
