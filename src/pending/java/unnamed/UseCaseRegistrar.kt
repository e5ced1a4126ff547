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
import kotlin.reflect.KClass

/**
 * Registers a factory definition for every use case in the given module.
 */
class UseCaseRegistrar : (ModuleList) -> Unit {
    /**
     * Every use case is added with the same root scope qualifier, the same definition kind and one
     * shared empty secondary-type list. Only the class key and the definition object differ from
     * entry to entry.
     */
    override fun invoke(modList: ModuleList) {
        // All entries use the Factory kind. Changing it here changes it for every use case at
        // once.
        val definitionKind = DefinitionKind.Factory
        // This single empty list instance is passed to every entry, so each use case is registered
        // only under its own class.
        val secondaryTypes = emptyList<KClass<*>>()
        // The root qualifier places every use case in the root scope, so they resolve without
        // opening a child scope.
        val scopeQualifier = RootScopeRegistry.rootQualifier
        // The *Definitions classes take an integer argument (1 or 2), while the *UseCaseDefinition
        // classes take none. Each entry keeps its own value, so copy it exactly when entries are
        // moved or added.
        modList.add(FactoryProvider(DefinitionEntry(scopeQualifier, ConnectUseCase::class, ConnectUseCaseDefinition(), definitionKind, secondaryTypes)))
        modList.add(FactoryProvider(DefinitionEntry(scopeQualifier, CreateProfileUseCase::class, CreateProfileDefinitions(1), definitionKind, secondaryTypes)))
        modList.add(FactoryProvider(DefinitionEntry(scopeQualifier, DeleteCommentUseCase::class, DeleteCommentUseCaseDefinition(), definitionKind, secondaryTypes)))
        modList.add(FactoryProvider(DefinitionEntry(scopeQualifier, DeletePostUseCase::class, DeletePostDefinitions(1), definitionKind, secondaryTypes)))
        modList.add(FactoryProvider(DefinitionEntry(scopeQualifier, DeleteReplyUseCase::class, DeleteReplyDefinitions(1), definitionKind, secondaryTypes)))
        modList.add(FactoryProvider(DefinitionEntry(scopeQualifier, DisconnectUseCase::class, DisconnectUseCaseDefinition(), definitionKind, secondaryTypes)))
        modList.add(FactoryProvider(DefinitionEntry(scopeQualifier, PollVoteUseCase::class, PollVoteDefinitions(1), definitionKind, secondaryTypes)))
        modList.add(FactoryProvider(DefinitionEntry(scopeQualifier, SendCommentUseCase::class, SendCommentUseCaseDefinition(), definitionKind, secondaryTypes)))
        // This entry passes 2, unlike most of its neighbours. StartCollectingSessions and
        // UpdateProfile do the same.
        modList.add(FactoryProvider(DefinitionEntry(scopeQualifier, SendPostUseCase::class, SendPostDefinitions(2), definitionKind, secondaryTypes)))
        modList.add(FactoryProvider(DefinitionEntry(scopeQualifier, SendReplyUseCase::class, SendReplyDefinitions(1), definitionKind, secondaryTypes)))
        modList.add(FactoryProvider(DefinitionEntry(scopeQualifier, SetReactionUseCase::class, SetReactionDefinitions(1), definitionKind, secondaryTypes)))
        modList.add(FactoryProvider(DefinitionEntry(scopeQualifier, StartAppSessionUseCase::class, StartAppSessionDefinitions(1), definitionKind, secondaryTypes)))
        modList.add(FactoryProvider(DefinitionEntry(scopeQualifier, StartCollectingSessionsUseCase::class, StartCollectingSessionsDefinitions(2), definitionKind, secondaryTypes)))
        modList.add(FactoryProvider(DefinitionEntry(scopeQualifier, StartCommunitySessionUseCase::class, StartCommunitySessionUseCaseDefinition(), definitionKind, secondaryTypes)))
        modList.add(FactoryProvider(DefinitionEntry(scopeQualifier, StartOctopusSessionUseCase::class, StartOctopusSessionDefinitions(1), definitionKind, secondaryTypes)))
        modList.add(FactoryProvider(DefinitionEntry(scopeQualifier, StopAppSessionUseCase::class, StopAppSessionDefinitions(1), definitionKind, secondaryTypes)))
        modList.add(FactoryProvider(DefinitionEntry(scopeQualifier, StopCommunitySessionUseCase::class, StopCommunitySessionDefinitions(1), definitionKind, secondaryTypes)))
        modList.add(FactoryProvider(DefinitionEntry(scopeQualifier, StopOctopusSessionUseCase::class, StopOctopusSessionDefinitions(1), definitionKind, secondaryTypes)))
        modList.add(FactoryProvider(DefinitionEntry(scopeQualifier, ToggleTranslationUseCase::class, ToggleTranslationUseCaseDefinition(), definitionKind, secondaryTypes)))
        modList.add(FactoryProvider(DefinitionEntry(scopeQualifier, UpdateProfileUseCase::class, UpdateProfileDefinitions(2), definitionKind, secondaryTypes)))
    }
}
