/*
 * Koin definition that builds a ProfileViewModel. It casts its arguments to a Scope and a
 * ParametersHolder and takes the first injection parameter as the String profile id. It resolves
 * CommunityActionViewModel.Dependencies and ProfileRepository from the scope with no qualifier and
 * no parameters, and passes all three to the constructor.
 */
package unnamed;

import com.dalnoren.sdk.domain.repository.ProfileRepository;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ProfileViewModelFactory implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        ParametersHolder parameters = (ParametersHolder) p2;
        String profileId = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        return new ProfileViewModel(
                (CommunityActionViewModel.Dependencies) scope.get(Reflection.getOrCreateKotlinClass(CommunityActionViewModel.Dependencies.class), null, null),
                (ProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null), profileId);
    }
}
