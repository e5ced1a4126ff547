package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Factory lambda that creates a CommunityActionHandler from the dependencies resolved in the scope.
 */
public final class ViewModelInitializer implements Function2 {
    @Override
    public final Object invoke(Object provider, Object composer) {
        ComposerScope scope = (ComposerScope) provider;
        ComposerTarget composerTarget = (ComposerTarget) composer;
        scope.getClass();

        // getClass makes a null scope or target throw NullPointerException before the lookup; a
        // new handler is built on every call.
        composerTarget.getClass();

        // Instantiate with the resolved dependencies
        return new CommunityActionHandler((CommunityActionViewModel.Dependencies)
            scope.get(Reflection.a(CommunityActionViewModel.Dependencies.class), null));
    }
}
