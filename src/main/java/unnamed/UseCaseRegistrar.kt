/*
 * Tells Koin how to build each of the twenty domain use cases, as a function value applied to a
 * Module. Each line pairs a use-case type with a definition object. Koin keys lookups on the
 * reified type argument and runs that definition again for every request. Nothing is built when
 * this runs; only the definitions are recorded.
 */
package unnamed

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
import org.koin.core.module.Module

/**
 * Registers a factory definition for every use case in the given module.
 */
class UseCaseRegistrar : (Module) -> Unit {
    /**
     * Every use case is a factory in the root scope, bound only under its own class: a new
     * instance is built on each lookup, so they resolve without opening a child scope.
     */
    override fun invoke(modList: Module) {
        // Each definition is a function that Koin runs with the resolving scope and parameters.
        // Its own dependencies are therefore looked up at get or inject time, not here. So the
        // order of these lines does not matter, as long as everything a definition needs is
        // declared somewhere before the first lookup.
        modList.factory<ConnectUseCase>(definition = ConnectUseCaseDefinition())
        modList.factory<CreateProfileUseCase>(definition = CreateProfileDefinitions(1))
        modList.factory<DeleteCommentUseCase>(definition = DeleteCommentUseCaseDefinition())
        modList.factory<DeletePostUseCase>(definition = DeletePostDefinitions(1))
        modList.factory<DeleteReplyUseCase>(definition = DeleteReplyDefinitions(1))
        modList.factory<DisconnectUseCase>(definition = DisconnectUseCaseDefinition())
        modList.factory<PollVoteUseCase>(definition = PollVoteDefinitions(1))
        modList.factory<SendCommentUseCase>(definition = SendCommentUseCaseDefinition())
        modList.factory<SendPostUseCase>(definition = SendPostDefinitions(2))
        modList.factory<SendReplyUseCase>(definition = SendReplyDefinitions(1))
        modList.factory<SetReactionUseCase>(definition = SetReactionDefinitions(1))
        modList.factory<StartAppSessionUseCase>(definition = StartAppSessionDefinitions(1))
        modList.factory<StartCollectingSessionsUseCase>(definition = StartCollectingSessionsDefinitions(2))
        modList.factory<StartCommunitySessionUseCase>(definition = StartCommunitySessionUseCaseDefinition())
        modList.factory<StartOctopusSessionUseCase>(definition = StartOctopusSessionDefinitions(1))
        modList.factory<StopAppSessionUseCase>(definition = StopAppSessionDefinitions(1))
        modList.factory<StopCommunitySessionUseCase>(definition = StopCommunitySessionDefinitions(1))
        modList.factory<StopOctopusSessionUseCase>(definition = StopOctopusSessionDefinitions(1))
        modList.factory<ToggleTranslationUseCase>(definition = ToggleTranslationUseCaseDefinition())
        // To add a use case, add another factory line with its own definition. Asking for a type
        // that is not listed fails only when it is resolved, not when this module is applied.
        modList.factory<UpdateProfileUseCase>(definition = UpdateProfileDefinitions(2))
    }
}
