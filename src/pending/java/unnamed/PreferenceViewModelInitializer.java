/*
 * Builds a GamificationViewModel3 by fetching CommunityActionViewModel.Dependencies and
 * PreferenceRepository from the ComposerScope by class, each with a null second argument.
 */
package unnamed;

import com.dalnoren.sdk.domain.repository.PreferenceRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class PreferenceViewModelInitializer implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parameters) {
        ComposerScope componentFactory = (ComposerScope) scope;
        return new GamificationViewModel3((CommunityActionViewModel.Dependencies) componentFactory.get(Reflection.a(CommunityActionViewModel.Dependencies.class), null), (PreferenceRepository) componentFactory.get(Reflection.a(PreferenceRepository.class), null));
    }
}
