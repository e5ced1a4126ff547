/*
 * Factory function that takes four dependencies from the scope given as its first argument and
 * builds a StartCommunitySessionUseCase from them. The second argument is only null-checked.
 */
package unnamed;

import com.dalnoren.sdk.domain.event.OctopusEvents;
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository;
import com.dalnoren.sdk.domain.repository.PreferenceRepository;
import com.dalnoren.sdk.domain.repository.SessionRepository;
import com.dalnoren.sdk.domain.usecase.StartCommunitySessionUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class StartCommunitySessionFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope scope = (ComposerScope) obj;
        ComposerTarget parameters = (ComposerTarget) obj2;
        scope.getClass();
        parameters.getClass();
        // Each lookup passes the class through Reflection.a with a null second argument, so the
        // lookups differ only by class.
        CommunityConfigRepository communityConfigRepository = (CommunityConfigRepository) scope.get(Reflection.a(CommunityConfigRepository.class), null);
        SessionRepository sessionRepository = (SessionRepository) scope.get(Reflection.a(SessionRepository.class), null);
        PreferenceRepository preferenceRepository = (PreferenceRepository) scope.get(Reflection.a(PreferenceRepository.class), null);
        OctopusEvents events = (OctopusEvents) scope.get(Reflection.a(OctopusEvents.class), null);
        // The constructor takes the session repository first, then config, preferences and events,
        // which is not the order they were looked up in.
        return new StartCommunitySessionUseCase(sessionRepository, communityConfigRepository, preferenceRepository, events);
    }
}
