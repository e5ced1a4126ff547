/*
 * Factory lambda that fetches CommunityActionViewModel.Dependencies from the ComposerScope, keyed
 * by Reflection.a of that class with a null second argument, and builds a ProfileViewModel3 from
 * it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ServiceLookup implements Function2
{
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ComposerScope composerScope = (ComposerScope)o;
        final ComposerTarget composerTarget = (ComposerTarget)o2;
        composerScope.getClass();
        composerTarget.getClass();
        return new ProfileViewModel3(
                (CommunityActionViewModel.Dependencies)composerScope.get(Reflection.a(CommunityActionViewModel.Dependencies.class), null));
    }
}
