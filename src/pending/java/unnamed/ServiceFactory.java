/*
 * Koin-style definition that resolves four dependencies from the scope by class and builds a
 * TrackerRepositoryImpl from them. The parameters holder is only null-checked. The separate static
 * create() builds a SubscriptionViewModel from the five objects it is given, without using any
 * scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ServiceFactory implements Function2 {
    @Override
    public final Object invoke(Object scope, Object target) {
        Scope composerScope = (Scope) scope;
        ParametersHolder composerTarget = (ParametersHolder) target;
        // getClass() forces a NullPointerException for a null scope or a null parameters holder
        // before any lookup runs.
        composerScope.getClass();
        composerTarget.getClass();

        // Each lookup passes a null qualifier and null parameters, so the unqualified binding for
        // that class is used. If no such binding exists, Koin throws.
        TrackerEventSource trackerEventSource = (TrackerEventSource) composerScope.get(Reflection.getOrCreateKotlinClass(TrackerEventSource.class), null, null);
        ActionDispatcher10 actionDispatcher = (ActionDispatcher10) composerScope.get(Reflection.getOrCreateKotlinClass(ActionDispatcher10.class), null, null);
        ServiceHolder2 serviceHolder = (ServiceHolder2) composerScope.get(Reflection.getOrCreateKotlinClass(ServiceHolder2.class), null, null);
        TrackerEventMapper trackerEventMapper = (TrackerEventMapper) composerScope.get(Reflection.getOrCreateKotlinClass(TrackerEventMapper.class), null, null);

        // The constructor order differs from the lookup order: actionDispatcher comes first, then
        // trackerEventSource.
        return new TrackerRepositoryImpl(
                actionDispatcher, trackerEventSource, serviceHolder, trackerEventMapper);
    }

    public static SubscriptionViewModel create(BaseContext baseContext, ApplicationStateHandler applicationStateHandler, UserRepository3 userRepository3, DownloadRepository downloadRepository, PlaylistDataSource playlistDataSource) {
        return new SubscriptionViewModel(baseContext, applicationStateHandler, userRepository3, downloadRepository, playlistDataSource);
    }
}
