package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class SessionFactory implements Function2 {
    @Override
    public final Object invoke(Object scopeObject, Object parameters) {
        ComposerScope scope = (ComposerScope) scopeObject;
        // Builds an ApiChannelFactory on the SessionStore resolved from the scope with no
        // parameters.
        return new ApiChannelFactory((SessionStore) scope.resolve(Reflection.a(SessionStore.class), null));
    }
}
