/*
 * Koin factory lambda that builds a MagicLinkApi from the ApiChannelFactory resolved in the
 * calling scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ViewModelFactory6 implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope composerScope = (Scope) obj;
        ParametersHolder composerTarget = (ParametersHolder) obj2;
        // The getClass calls throw NullPointerException if either the scope or the parameters are
        // null. Apart from this check, the parameters are not used.
        composerScope.getClass();
        composerTarget.getClass();
        return new MagicLinkApi((ApiChannelFactory) composerScope.get(Reflection.getOrCreateKotlinClass(ApiChannelFactory.class), null, null));
    }
}
