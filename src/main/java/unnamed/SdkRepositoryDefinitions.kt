/*
 * Koin definitions for the SDK's repositories. Each class is a function from the resolving Scope
 * and the call parameters to one repository, so it can stand where Koin expects a definition
 * lambda. Every dependency comes from the same scope through scope.get(), with its type inferred
 * from the constructor parameter it fills. Some interfaces are answered by resolving another type
 * (the connection repository, the onboarding preferences), so those types must be resolvable in
 * the scope. The call parameters are not read.
 */
package unnamed

import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.ReplyRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.PreferenceRepository
import com.dalnoren.sdk.domain.repository.RootFeedRepository
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/*
 * The Koin definitions of the SDK's repositories, under the names SdkRepositoryBinder gives them.
 * The Int some of them take is the variant number their registration passes.
 */

/**
 * The connection of the mode the SDK was started with: with SSO, the host app's users are
 * connected with the tokens it signs.
 */
class ConnectionRepositoryDefinition(val kind: Int) : (Scope, ParametersHolder) -> ConnectionRepository {
    /**
     * The mode resolved from the scope picks the implementation. OctopusAuth gets the magic-link
     * repository, built with a MagicLinkApi around another scope dependency. Any other mode is
     * cast to ConnectionMode.SSO, so a mode of a third kind would throw ClassCastException here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConnectionRepository =
        if (scope.get<ConnectionMode>() is ConnectionMode.OctopusAuth) OctopusAuthRepository(
            context = scope.get(),
            connectionMode = ConnectionMode.OctopusAuth,
            securedDataStore = scope.get(),
            onboardingPreferences = scope.get(),
            connectionPolicy = scope.get(),
            magicLinkService = MagicLinkApi(scope.get()),
            replyNotifier = scope.get(),
            userConfigSource = scope.get(),
            currentUserProfileDao = scope.get(),
            grpcErrorCodeMapper = scope.get(),
            cacheStore = scope.get(),
            profileMapper = scope.get(),
        ) else UserConnectionRepository(
            context = scope.get(),
            connectionMode = scope.get<ConnectionMode>() as ConnectionMode.SSO,
            securedDataStore = scope.get(),
            onboardingPreferences = scope.get(),
            connectionPolicy = scope.get(),
            replyNotifier = scope.get(),
            userConfigSource = scope.get(),
            currentUserProfileDao = scope.get(),
            clientUserMapper = scope.get(),
            cacheStore = scope.get(),
            profileMapper = scope.get(),
        )
}

/**
 * The current user's profile is the connection's: one repository serves both.
 */
class ProfileRepositoryDefinition(val kind: Int) : (Scope, ParametersHolder) -> ProfileRepository {
    /**
     * Returns whatever the scope resolves for ConnectionRepository. This compiles only because
     * that type is also a ProfileRepository. Whether the two share one instance depends on how
     * ConnectionRepository is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileRepository = scope.get<ConnectionRepository>()
}

class UserRepositoryDefinition(val kind: Int) : (Scope, ParametersHolder) -> UserRepository {
    /**
     * As for profiles, the connection repository resolved from the scope also serves as the
     * UserRepository.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserRepository = scope.get<ConnectionRepository>()
}

class PreferenceRepositoryDefinition(val kind: Int) : (Scope, ParametersHolder) -> PreferenceRepository {
    /**
     * The scope's OnboardingPreferences serves as the PreferenceRepository, so that type must
     * implement it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreferenceRepository = scope.get<OnboardingPreferences>()
}

class SessionRepositoryDefinition(val kind: Int) : (Scope, ParametersHolder) -> SessionRepository {
    /**
     * Three dependencies, each inferred from the matching SessionRepositoryImpl constructor
     * parameter.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionRepository =
        SessionRepositoryImpl(scope.get(), scope.get(), scope.get())
}

/**
 * The SDK's events go out on one shared flow: emitting waits for the collectors there are, and
 * is lost when there are none.
 */
class OctopusEventsDefinition : (Scope, ParametersHolder) -> OctopusEvents {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OctopusEvents = object : OctopusEvents {
        // A new flow is made on each invocation, so an event reaches only collectors of that same
        // OctopusEvents object. With no replay, a collector that subscribes late sees only later
        // events.
        private val flow = MutableSharedFlow<OctopusEvents.Event>()

        override val events: Flow<OctopusEvents.Event> = flow

        override suspend fun emitEvent(event: OctopusEvents.Event) = flow.emit(event)
    }
}

class RootFeedRepositoryDefinition : (Scope, ParametersHolder) -> RootFeedRepository {
    /**
     * Built from three scope dependencies; like the events and translation definitions, it takes
     * no variant number.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RootFeedRepository =
        RootFeedRepositoryImpl(scope.get(), scope.get(), scope.get())
}

class PostRepositoryDefinition(val kind: Int) : (Scope, ParametersHolder) -> PostRepository {
    /**
     * Nineteen positional scope.get() calls, one for each PostRepositoryImpl constructor
     * parameter, each resolved by that parameter's type. Adding or removing a constructor
     * parameter means adding or removing one call here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PostRepository =
        PostRepositoryImpl(
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
        )
}

class CommentRepositoryDefinition(val kind: Int) : (Scope, ParametersHolder) -> CommentRepository {
    /**
     * Eighteen scope.get() calls for the CachedCommentRepository constructor, resolved by
     * parameter type as for posts.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CommentRepository =
        CachedCommentRepository(
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
            scope.get(), scope.get(), scope.get(), scope.get(),
        )
}

class ReplyRepositoryDefinition(val kind: Int) : (Scope, ParametersHolder) -> ReplyRepository {
    /**
     * Seventeen scope.get() calls, matched one to one with ReplyRepositoryImpl's constructor
     * parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReplyRepository =
        ReplyRepositoryImpl(
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
            scope.get(), scope.get(), scope.get(),
        )
}

class TranslationRepositoryDefinition : (Scope, ParametersHolder) -> TranslationRepository {
    /**
     * One dependency, inferred from TranslationRepositoryImpl's single constructor parameter.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TranslationRepository =
        TranslationRepositoryImpl(scope.get())
}
