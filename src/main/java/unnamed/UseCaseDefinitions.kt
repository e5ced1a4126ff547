/*
 * Defines one Koin definition per SDK use case: each class is a (Scope, ParametersHolder) function
 * that builds its use case by taking every constructor argument from the scope with scope.get(),
 * whose type is inferred from the constructor parameter in that position. The lookups run each
 * time Koin calls invoke, so a missing dependency shows up then, not when the definition is
 * registered. The classes share no state, and the order in which use cases are resolved only
 * matters in that each dependency must already be registered.
 */
package unnamed

import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.PreferenceRepository
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.domain.repository.ReplyRepository
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.TopicRepository
import com.dalnoren.sdk.domain.repository.TrackerRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.repository.UserRepository
import com.dalnoren.sdk.domain.usecase.ConnectUseCase
import com.dalnoren.sdk.domain.usecase.CreateProfileUseCase
import com.dalnoren.sdk.domain.usecase.DeleteCommentUseCase
import com.dalnoren.sdk.domain.usecase.DeletePostUseCase
import com.dalnoren.sdk.domain.usecase.DeleteReplyUseCase
import com.dalnoren.sdk.domain.usecase.DisconnectUseCase
import com.dalnoren.sdk.domain.usecase.PollVoteUseCase
import com.dalnoren.sdk.domain.usecase.SendCommentUseCase
import com.dalnoren.sdk.domain.usecase.SendPostUseCase
import com.dalnoren.sdk.domain.usecase.SendReplyUseCase
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.StartAppSessionUseCase
import com.dalnoren.sdk.domain.usecase.StartCollectingSessionsUseCase
import com.dalnoren.sdk.domain.usecase.StartCommunitySessionUseCase
import com.dalnoren.sdk.domain.usecase.StartOctopusSessionUseCase
import com.dalnoren.sdk.domain.usecase.StopAppSessionUseCase
import com.dalnoren.sdk.domain.usecase.StopCommunitySessionUseCase
import com.dalnoren.sdk.domain.usecase.StopOctopusSessionUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase
import com.dalnoren.sdk.domain.usecase.UpdateProfileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/*
 * The Koin definitions UseCaseRegistrar registers: each builds its use case from the SDK graph.
 * The Int some of them take is the variant number their registration passes; the use case is the
 * same for every variant.
 */

class ConnectUseCaseDefinition : (Scope, ParametersHolder) -> ConnectUseCase {
    /**
     * The parameters holder is not read, so values passed at resolution never reach the use case;
     * all three arguments come from the graph.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ConnectUseCase(scope.get(), scope.get(), scope.get())
}

class CreateProfileDefinitions(val kind: Int) : (Scope, ParametersHolder) -> CreateProfileUseCase {
    /**
     * Each invoke builds a new use case; whether Koin reuses it depends on whether the
     * registration is a factory or a single, not on this class.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CreateProfileUseCase(scope.get(), scope.get(), scope.get())
}

class DeleteCommentUseCaseDefinition : (Scope, ParametersHolder) -> DeleteCommentUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = DeleteCommentUseCase(scope.get(), scope.get())
}

class DeletePostDefinitions(val kind: Int) : (Scope, ParametersHolder) -> DeletePostUseCase {
    /**
     * The constructor call is returned directly, so Koin hands callers exactly the use case built
     * here, with no wrapper.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = DeletePostUseCase(scope.get(), scope.get())
}

class DeleteReplyDefinitions(val kind: Int) : (Scope, ParametersHolder) -> DeleteReplyUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = DeleteReplyUseCase(scope.get(), scope.get())
}

class DisconnectUseCaseDefinition : (Scope, ParametersHolder) -> DisconnectUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = DisconnectUseCase(scope.get(), scope.get())
}

class PollVoteDefinitions(val kind: Int) : (Scope, ParametersHolder) -> PollVoteUseCase {
    /**
     * The four lookups run left to right; the first type with no definition throws, and the later
     * ones are never resolved.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PollVoteUseCase(scope.get(), scope.get(), scope.get(), scope.get())
}

class SendCommentUseCaseDefinition : (Scope, ParametersHolder) -> SendCommentUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SendCommentUseCase(scope.get(), scope.get(), scope.get(), scope.get())
}

class SendPostDefinitions(val kind: Int) : (Scope, ParametersHolder) -> SendPostUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SendPostUseCase(scope.get(), scope.get(), scope.get())
}

class SendReplyDefinitions(val kind: Int) : (Scope, ParametersHolder) -> SendReplyUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SendReplyUseCase(scope.get(), scope.get(), scope.get(), scope.get())
}

class SetReactionDefinitions(val kind: Int) : (Scope, ParametersHolder) -> SetReactionUseCase {
    /**
     * Seven dependencies are looked up on every call, so each request through a factory
     * registration repeats seven graph lookups.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SetReactionUseCase(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}

class StartAppSessionDefinitions(val kind: Int) : (Scope, ParametersHolder) -> StartAppSessionUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = StartAppSessionUseCase(scope.get(), scope.get(), scope.get())
}

class StartCollectingSessionsDefinitions(val kind: Int) : (Scope, ParametersHolder) -> StartCollectingSessionsUseCase {
    /**
     * Like SetReaction's and StartOctopusSession's, this constructor takes seven graph values; a
     * new constructor parameter needs one more scope.get() here, or the call stops compiling.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = StartCollectingSessionsUseCase(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}

class StartCommunitySessionUseCaseDefinition : (Scope, ParametersHolder) -> StartCommunitySessionUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = StartCommunitySessionUseCase(scope.get(), scope.get(), scope.get(), scope.get())
}

class StartOctopusSessionDefinitions(val kind: Int) : (Scope, ParametersHolder) -> StartOctopusSessionUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = StartOctopusSessionUseCase(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}

class StopAppSessionDefinitions(val kind: Int) : (Scope, ParametersHolder) -> StopAppSessionUseCase {
    /**
     * Start and stop use cases are built independently; nothing here ties a stop to the start
     * before it, so that order is up to the callers.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = StopAppSessionUseCase(scope.get(), scope.get(), scope.get())
}

class StopCommunitySessionDefinitions(val kind: Int) : (Scope, ParametersHolder) -> StopCommunitySessionUseCase {
    /**
     * Lookups go through the scope the caller passes, so a use case requested from a scoped
     * context gets that scope's instances.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = StopCommunitySessionUseCase(scope.get(), scope.get())
}

class StopOctopusSessionDefinitions(val kind: Int) : (Scope, ParametersHolder) -> StopOctopusSessionUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = StopOctopusSessionUseCase(scope.get(), scope.get(), scope.get())
}

class ToggleTranslationUseCaseDefinition : (Scope, ParametersHolder) -> ToggleTranslationUseCase {
    /**
     * Nothing is lazy: both dependencies are fetched when invoke runs, not when the use case first
     * needs them.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ToggleTranslationUseCase(scope.get(), scope.get())
}

class UpdateProfileDefinitions(val kind: Int) : (Scope, ParametersHolder) -> UpdateProfileUseCase {
    /**
     * Returning the constructor call keeps the inferred return type UpdateProfileUseCase, which
     * matches the function type the class implements.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = UpdateProfileUseCase(scope.get(), scope.get(), scope.get())
}
